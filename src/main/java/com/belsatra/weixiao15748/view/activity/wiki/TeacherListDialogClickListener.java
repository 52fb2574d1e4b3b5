/*
 * Dialog button handler for the teacher list that only dismisses the dialog, whichever button was
 * pressed, leaving the activity untouched.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.DialogInterface;

class TeacherListDialogClickListener implements DialogInterface.OnClickListener {

    final WikiTeacherListActivity activity;

    TeacherListDialogClickListener(WikiTeacherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
