/*
 * Handles the answer to a not-helpful vote. It hides loading and shows the server message. On
 * success it raises the shown count by one and broadcasts the new value locally, which
 * DetailUpdateReceiver writes into the detail screen's label.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class CommentNoHelpCallback implements ResultCallback {
    final WikiCommentActivity activity;

    CommentNoHelpCallback(WikiCommentActivity activity) {
        this.activity = activity;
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
                // The new count comes from the activity's badCount string plus one, so "4" gives
                // 5. A non-numeric string makes parseInt throw NumberFormatException.
                int helpfulCount = Integer.parseInt(activity.badCount);
                activity.notHelpfulText.setText("没有帮助 " + String.valueOf(helpfulCount + 1));
                Intent intent = new Intent("action_update_nohelp");
                intent.putExtra("extra_update_nohelp", String.valueOf(helpfulCount + 1));
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        }
    }
}
