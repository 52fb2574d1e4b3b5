package com.belsatra.weixiao15748.view.activity.login;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class LoginDialogDismissListener implements DialogInterface.OnClickListener {

    private final LoginActivity activity;

    LoginDialogDismissListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only button value POSITIVE_RESULT dismisses the dialog; every other click value is ignored.
        if (i != DialogHelper.POSITIVE_RESULT)
            return;

        dialogInterface.dismiss();
    }

}
