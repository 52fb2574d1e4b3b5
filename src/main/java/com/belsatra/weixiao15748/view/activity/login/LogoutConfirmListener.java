package com.belsatra.weixiao15748.view.activity.login;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;

/**
 * Code 12345 starts a new login. Every button closes the dialog.
 */
class LogoutConfirmListener implements DialogInterface.OnClickListener{

    final LogoutClickListener owner;

    LogoutConfirmListener(LogoutClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 12345) {
            SessionHelper.reLogin();
        }
        dialog.dismiss();
    }

}
