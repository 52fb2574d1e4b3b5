/*
 * Handles the response to deleting a mail from the detail screen. A successful ResultEntity sends
 * a local DEL_MAIL broadcast with the mail id and closes the screen. A failed one toasts the
 * server message, and anything else toasts a network or server error.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class MailDeleteResultCallback implements ResultCallback {

    final MailDetailActivity activity;

    MailDeleteResultCallback(MailDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object data) {
        // Dismissed before the type checks, so the dialog never stays up, whatever the response.
        activity.loadingDialog.dismiss();
        if (data instanceof ResultEntity) {
            ResultEntity result = (ResultEntity) data;
            if (result.isResult()) {
                Intent intent = new Intent("DEL_MAIL");
                intent.putExtra("mailId", activity.mailId);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                // No result code is set here, unlike the delete-with-reason path in
                // DelMailResultCallback.
                activity.finish();
            } else {
                ToastUtils.showShortCustomText(result.getMessage());
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
