package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.model.jentity.WikiItemCommentEntity;

/**
 * Delete confirmation on a dialog.
 */
class CommentDeleteDialogListener implements DialogInterface.OnClickListener {
    final WikiCommentActivity activity;
    final WikiItemCommentEntity entity;

    CommentDeleteDialogListener(WikiCommentActivity activity, WikiItemCommentEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Only the button id 12345 deletes; any other click just closes the dialog.
        if (which == 12345) {
            activity.deleteComment(entity.pid, entity);
        }
    }
}
