/*
 * Handles the server's answer to the delete-with-reason request. A successful ResultEntity sends a
 * local DEL_MAIL broadcast carrying the mail id, returns RESULT_OK and closes the screen. A failed
 * one toasts the server message, and any other object toasts a network or server error.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class DelMailResultCallback implements ResultCallback {

    final DelMailActivity activity;

    DelMailResultCallback(DelMailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object data) {
        // The loading dialog is dismissed before the type checks, so it closes on every outcome,
        // including a null or unexpected response.
        activity.loadingDialog.dismiss();
        if (data instanceof ResultEntity) {
            ResultEntity result = (ResultEntity) data;
            if (result.isResult()) {
                Intent intent = new Intent("DEL_MAIL");
                intent.putExtra("mailId", activity.mailId);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                // MailDeleteClickListener starts this screen for a result, so the detail activity
                // that opened it receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                ToastUtils.showShortCustomText(result.getMessage());
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
