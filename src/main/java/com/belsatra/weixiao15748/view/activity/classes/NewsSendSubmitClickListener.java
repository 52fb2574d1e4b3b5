/*
 * Checks the input and starts sending class news. It hides the keyboard and reads the title. If
 * both checks pass, it shows the progress dialog and uploads the photos, and
 * NewsSendUploadCallback carries the text on to the send.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AlbumUploadController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class NewsSendSubmitClickListener implements View.OnClickListener {

    final ClassNewsSendActivity activity;

    NewsSendSubmitClickListener(ClassNewsSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BaseActivity.hideSoftKeyBoard(activity);
        // activity.title comes from getExtraText and the local text from getTitleText; both are
        // passed on later exactly as read here.
        activity.title = activity.getExtraText();
        String text = activity.getTitleText();
        if (StringUtils.isEmpty(activity.title)) {
            ToastUtils.showShortCustomRes(R.string.tip_please_input_title);
        } else if (activity.canSend()) {
            ToastUtils.showShortCustomRes(R.string.tip_please_input_thread);
        } else {
            activity.progressDialog.show();
            // The progress dialog stays up through the upload and the send; NewsSendResultCallback
            // closes it.
            AlbumUploadController.getInstance().uploadAlbum(activity.postView.getPhotos(), new NewsSendUploadCallback(this, text));
        }
    }
}
