/*
 * Finishes deleting one reply and always dismisses the dialog first. A successful ResultEntity
 * removes the reply by id, lowers the shared count, updates the title and broadcasts the new
 * count. A failed result toasts the server message, and null or any other type toasts a network
 * error.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * 新闻议论删除回调类
 */
class NewsReplyDeleteCallback implements ResultCallback {

    final NewsReplyActivity activity;

    final Dialog dialog;

    final long replyId;

    NewsReplyDeleteCallback(NewsReplyActivity a, Dialog d, long rId) {
        this.activity = a;
        this.dialog = d;
        this.replyId = rId;
    }

    @Override
    public void onCallback(Object result) {
        this.dialog.dismiss();
        if (result instanceof ResultEntity) {

            ResultEntity entity = (ResultEntity)result;
            if (entity.isResult()) {
                this.activity.replyAdapter.removeReply(this.replyId);

                // The count is lowered locally instead of being reloaded; for example, 5 replies
                // become 4 in the title.
                this.activity.replyEntity.count--;
                this.activity.setTitleCount(this.activity.replyEntity.count);
                this.activity.sendReplyCountBroadcast();
            }
            else {
                ToastUtils.showShortCustomText(entity.getMessage());
            }
        }
        else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }

        // Runs on every outcome so the empty-list tips match what the adapter now holds.
        this.activity.updateEmptyTips();
    }
}
