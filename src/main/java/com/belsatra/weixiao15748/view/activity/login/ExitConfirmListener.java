package com.belsatra.weixiao15748.view.activity.login;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;

/**
 * Only the button code 12345 starts a new login. Any other button just closes the dialog.
 */
class ExitConfirmListener implements DialogInterface.OnClickListener{

    final TeacherJoinActivity activity;

    ExitConfirmListener(TeacherJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 12345) {
            SessionHelper.reLogin();
        }
        dialog.dismiss();
    }

}
