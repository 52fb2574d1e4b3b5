/*
 * Confirm-dialog handler for a teacher's card change. On the positive button it calls saveCard on
 * the activity, reached through the click listener that built the dialog. Every button dismisses
 * the dialog.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class TeacherCardBindConfirmListener implements DialogInterface.OnClickListener {
    final TeacherCardBindClickListener parent;

    TeacherCardBindConfirmListener(TeacherCardBindClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 12345 is the confirm button code of the custom dialog
        if (which == DialogHelper.POSITIVE_RESULT) {
            parent.activity.saveCard();
        }

        dialog.dismiss();
    }
}
