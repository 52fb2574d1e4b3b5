/*
 * Runs when the send button is tapped: it hides the soft keyboard, reads the title and content
 * from the activity and checks them, then shows the progress dialog and uploads the selected
 * photos, with ClassThreadSendCallback carrying the post on once the upload reports back.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AlbumUploadController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

/**
 * 条件判断以及上传图片
 */
class ClassThreadSendClickListener implements View.OnClickListener {

    final ClassThreadSendActivity activity;

    ClassThreadSendClickListener(ClassThreadSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BaseActivity.hideSoftKeyBoard(activity);
        // The title is stored on the activity because ClassThreadSendCallback later reads
        // activity.title, while the content travels inside the callback object instead.
        activity.title = activity.getExtraText();
        String content = activity.getTitleText();
        if (StringUtils.isEmpty(activity.title)) {
            ToastUtils.showShortCustomRes(R.string.tip_please_input_title);
        } else if (activity.canSend()) {
            ToastUtils.showShortCustomRes(R.string.tip_please_input_thread);
        } else {
            activity.progressDialog.show();
            AlbumUploadController.getInstance().uploadAlbum(activity.postView.getPhotos(), new ClassThreadSendCallback(this, content));
        }
    }

}
