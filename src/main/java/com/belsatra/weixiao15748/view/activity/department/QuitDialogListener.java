/*
 * Answers the quit confirmation. The positive button starts the quit request through the activity,
 * and the dialog is dismissed whichever button was pressed.
 */
package com.belsatra.weixiao15748.view.activity.department;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class QuitDialogListener implements DialogInterface.OnClickListener {
    final DepartMentDetailActivity activity;

    QuitDialogListener(DepartMentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogHelper.POSITIVE_RESULT) {
            activity.quitDepartment();
        }
        dialog.dismiss();
    }
}
