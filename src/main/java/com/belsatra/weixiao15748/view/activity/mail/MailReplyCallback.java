/*
 * Handles the server response to posting a reply on the detail screen. A ResultEntity only toasts
 * its message. A ReplyList is appended, the adapter is reset, the input is cleared and the list
 * scrolls down. Any other object shows a network or server error.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.MailDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class MailReplyCallback implements ResultCallback {

    final MailDetailActivity activity;

    MailReplyCallback(MailDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object data) {
        activity.loadingDialog.dismiss();
        if (data instanceof ResultEntity) {
            ResultEntity result = (ResultEntity) data;
            ToastUtils.showShortCustomText(result.getMessage());
        } else if (data instanceof MailDetailEntity.ReplyList) {
            MailDetailEntity.ReplyList reply = (MailDetailEntity.ReplyList) data;
            activity.replies.add(reply);
            // The adapter is given detail.reply.list, so detail must already be loaded when a
            // reply succeeds.
            activity.replyAdapter.setReplies(activity.detail.reply.list);
            activity.sendView.clearInput();
            // Selecting getCount() + 1 scrolls past the last reply row; with 5 replies, position 6
            // is selected.
            activity.listView.setSelection(activity.replyAdapter.getCount() + 1);

            // Only when president is 1 does an UPLOAD_NO_REPLY broadcast with the mail id go out.
            if (activity.president == 1) {
                Intent intent = new Intent("UPLOAD_NO_REPLY");
                intent.putExtra("mailId", activity.mailId);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
