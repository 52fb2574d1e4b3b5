/*
 * Handles the confirm dialog that TeacherJoinActivity.showExitDialog builds when Back is pressed
 * in check mode. It acts on the activity's cached exitDialog field, not on the passed
 * DialogInterface, so the same dialog instance is reused across presses.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * Code NEGATIVE_RESULT only closes the dialog. Any other code closes it and ends all activities.
 */
class ExitDialogListener implements DialogInterface.OnClickListener{

    final TeacherJoinActivity activity;

    ExitDialogListener(TeacherJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogHelper.NEGATIVE_RESULT) {
            activity.exitDialog.dismiss();
        }
        else {
            activity.exitDialog.dismiss();
            SessionHelper.finishAllActivities();
        }
    }

}
