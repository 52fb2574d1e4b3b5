/*
 * Dialog button handler that dismisses the dialog it belongs to and does nothing else.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.DialogInterface;

class StudentJoinDismissDialogListener implements DialogInterface.OnClickListener {
    final StudentJoinClassActivity activity;

    StudentJoinDismissDialogListener(StudentJoinClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
