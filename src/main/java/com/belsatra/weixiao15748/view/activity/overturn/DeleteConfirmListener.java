/*
 * Receives a button press from the delete-subject confirm dialog. It reaches the school activity
 * through the parent click listener and deletes the subject whose id was captured when the dialog
 * opened.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteSubjectClickListener parent;

    final long subjectId;

    DeleteConfirmListener(DeleteSubjectClickListener parent, long subjectId) {
        this.parent = parent;
        this.subjectId = subjectId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // only the dialog's confirm button reports POSITIVE_RESULT
        if (i == DialogHelper.POSITIVE_RESULT) {
            parent.activity.deleteSubject(subjectId);
        }
        // The dialog is dismissed on every button, so cancelling also closes it.
        dialogInterface.dismiss();
    }
}
