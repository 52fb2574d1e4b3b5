/*
 * Listens to the confirmation dialog shown for the user's own reply. The dialog is dismissed
 * whichever button is pressed, and only DialogHelper.POSITIVE_RESULT goes on to call
 * loadForumDetail on the parent's activity with the reply's pid.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.model.jentity.ForumsReplyEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class DeleteReplyDialogListener implements DialogInterface.OnClickListener {

    final ReplyItemClickListener parent;
    final ForumsReplyEntity reply;

    DeleteReplyDialogListener(ReplyItemClickListener parent, ForumsReplyEntity entity) {
        this.parent = parent;
        this.reply = entity;
    }

    @Override
    public void onClick(DialogInterface dialog, int confirm) {
        dialog.dismiss();
        // confirm button of the custom dialog
        if (confirm == DialogHelper.POSITIVE_RESULT) {
            parent.activity.loadForumDetail(reply.pid);
        }
    }
}
