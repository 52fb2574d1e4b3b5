/*
 * Handles button presses on ChooseUserTypeActivity's account error dialog. It closes the dialog
 * through the activity's accountErrorDialog field, so that field must be set before this listener
 * can be clicked.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * Code NEGATIVE_RESULT only closes the account error dialog. Any other code also ends all activities.
 */
class ChooseUserTypeDialogListener implements DialogInterface.OnClickListener{

    /**
     * The DialogInterface argument is ignored; every dialog access goes through this activity.
     */
    final ChooseUserTypeActivity activity;

    ChooseUserTypeDialogListener(ChooseUserTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogHelper.NEGATIVE_RESULT) {
            activity.accountErrorDialog.dismiss();
        }
        else {
            activity.accountErrorDialog.dismiss();
            SessionHelper.finishAllActivities();
        }
    }

}
