package com.belsatra.weixiao15748.view.activity.login;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * Only the button code POSITIVE_RESULT starts a new login. Any other button just closes the dialog.
 */
class ExitConfirmListener implements DialogInterface.OnClickListener{

    final TeacherJoinActivity activity;

    ExitConfirmListener(TeacherJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogHelper.POSITIVE_RESULT) {
            SessionHelper.reLogin();
        }
        dialog.dismiss();
    }

}
