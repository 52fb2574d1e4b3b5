/*
 * Decides what tapping a reply row does. For a reply written by the signed-in user it shows a
 * delete confirmation. For anyone else's reply it points the send bar at that reply.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class ReplyItemClickListener implements AdapterView.OnItemClickListener {

    final ClassForumDetailActivity activity;

    ReplyItemClickListener(ClassForumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row id, not the position, is used as the adapter index; rows with a negative id are
        // ignored by the check below.
        int index = (int) id;
        if ((id >= 0)) {
            ForumsReplyEntity reply = (ForumsReplyEntity) activity.adapter.getItem(index);
            if (reply != null) {
                // Ownership is decided by comparing the reply's uid with the uid of the current
                // UserSession.
                if (reply.uid == UserSession.getInstance().getUid()) {
                    DialogHelper.createConfirmDialog(activity, "删除这条回复？", "删除", "取消",
                        new DeleteReplyDialogListener(this, reply)).show();
                } else {
                    // pending mirrors the send view's replying state (set by SendViewListener), so
                    // an unfinished draft is cleared before the bar is retargeted to another
                    // reply.
                    if (activity.pending) {
                        activity.sendView.clearInput();
                    }
                    activity.sendView.replyToForum(reply);
                }
            }
        }
    }

}
