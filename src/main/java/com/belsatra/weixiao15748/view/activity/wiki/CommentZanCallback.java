/*
 * Handles the response to a thanks vote on the item identified by tid. Loading is hidden and the
 * server message shown. On success the thanks count rises by one and is broadcast locally together
 * with the tid.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class CommentZanCallback implements ResultCallback {
    final WikiCommentActivity activity;
    final String tid;

    CommentZanCallback(WikiCommentActivity activity, String tid) {
        this.activity = activity;
        this.tid = tid;
    }

    @Override
    public void onCallback(Object result) {
        activity.hideLoading();
        if (result == null) {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        } else {
            ResultEntity resultEntity = (ResultEntity) result;
            if (!resultEntity.isResult()) {
                ToastUtils.showShortCustomText(resultEntity.getMessage());
            } else {
                ToastUtils.showShortCustomText(resultEntity.getMessage());
                // The new value is goodCount parsed and increased by one, so "9" becomes 10. It is
                // written to the label after a fixed prefix and sent as a String extra, which
                // DetailUpdateReceiver copies into its thanks view.
                int helpfulCount = Integer.parseInt(activity.goodCount);
                activity.helpfulText.setText("感谢 " + String.valueOf(helpfulCount + 1));
                Intent intent = new Intent("action_update_zan");
                intent.putExtra("extra_update_zan", String.valueOf(helpfulCount + 1));
                intent.putExtra("extra_update_curr_tid", tid);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        }
    }
}
