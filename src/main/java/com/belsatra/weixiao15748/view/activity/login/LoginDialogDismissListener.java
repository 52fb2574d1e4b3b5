package com.belsatra.weixiao15748.view.activity.login;

import android.content.DialogInterface;

class LoginDialogDismissListener implements DialogInterface.OnClickListener {

    private final LoginActivity activity;

    LoginDialogDismissListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only button value 12345 dismisses the dialog; every other click value is ignored.
        if (i != 12345)
            return;

        dialogInterface.dismiss();
    }

}
