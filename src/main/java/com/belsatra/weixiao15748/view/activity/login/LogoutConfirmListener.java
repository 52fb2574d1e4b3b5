/*
 * Answers the logout dialog that LogoutClickListener builds. It acts on the DialogInterface passed
 * in rather than on a stored dialog field, and on confirm it dismisses only after reLogin has been
 * called.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * Code POSITIVE_RESULT starts a new login. Every button closes the dialog.
 */
class LogoutConfirmListener implements DialogInterface.OnClickListener{

    final LogoutClickListener owner;

    LogoutConfirmListener(LogoutClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogHelper.POSITIVE_RESULT) {
            SessionHelper.reLogin();
        }
        dialog.dismiss();
    }

}
