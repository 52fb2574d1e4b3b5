/*
 * Handles the server answer to deleting a reply. It first closes the loading dialog. On success it
 * drops the reply from the adapter, lowers the stored count, retitles the screen and broadcasts
 * the change. On refusal it shows the server message, and otherwise a network error.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class DeleteReplyCallback implements ResultCallback {
    final NewsReplyActivity activity;
    final Dialog dialog;
    final long replyId;

    DeleteReplyCallback(NewsReplyActivity activity, Dialog dialog, long replyId) {
        this.activity = activity;
        this.dialog = dialog;
        this.replyId = replyId;
    }

    @Override
    public void onCallback(Object result) {
        dialog.dismiss();
        if (result instanceof ResultEntity) {
            ResultEntity r = (ResultEntity) result;
            if (r.isResult()) {
                // The stored count and the adapter rows fall together, so the title matches the
                // list.
                activity.replyAdapter.removeReply(replyId);
                activity.replyEntity.count--;
                activity.setTitleCount(activity.replyEntity.count);
                activity.sendReplyCountBroadcast();
            } else {
                ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        // The empty tip is refreshed on every outcome, so deleting the last reply shows it.
        activity.updateEmptyTips();
    }
}
