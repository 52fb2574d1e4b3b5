/*
 * Handles the publish result. On success it sends a local ACTION_REFRESH broadcast, then passes
 * the progress dialog, server message and activity to DialogHelper.showResultAndFinish. On a
 * failed result or null it dismisses the dialog and toasts the server message or the network
 * error.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * 发送新闻结果回调类
 */
class NewsSendResultCallback implements ResultCallback {

    final NewsSendHandler handler;

    NewsSendResultCallback(NewsSendHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            ResultEntity entity = (ResultEntity)result;
            if (entity.isResult()) {
                Intent intent = new Intent();
                intent.setAction("ACTION_REFRESH");
                // LocalBroadcastManager delivers ACTION_REFRESH only to receivers registered with
                // it inside this process.
                LocalBroadcastManager.getInstance(this.handler.activity).sendBroadcast(intent);
                DialogHelper.showResultAndFinish(this.handler.activity.progressDialog, entity.getMessage(), this.handler.activity);
            }
            else {
                // Each failure path dismisses the progress dialog itself, since DialogHelper is
                // only used on success.
                this.handler.activity.progressDialog.dismiss();
                ToastUtils.showShortCustomText(entity.getMessage());
            }
        }
        else {
            this.handler.activity.progressDialog.dismiss();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
