/*
 * Answers the delete confirmation dialog for one comment. When confirmed, it passes both the
 * comment's pid and the entity itself to the activity's deleteComment.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.model.jentity.WikiItemCommentEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class CommentDeleteDialogListener implements DialogInterface.OnClickListener {
    final WikiCommentActivity activity;
    final WikiItemCommentEntity entity;

    CommentDeleteDialogListener(WikiCommentActivity activity, WikiItemCommentEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissal comes first, so the dialog closes for every button, not just the confirming
        // one.
        dialog.dismiss();
        // Only the button id POSITIVE_RESULT deletes; any other click just closes the dialog.
        if (which == DialogHelper.POSITIVE_RESULT) {
            activity.deleteComment(entity.pid, entity);
        }
    }
}
