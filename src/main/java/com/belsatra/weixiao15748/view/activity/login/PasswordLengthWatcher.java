/*
 * Enables ResetPasswordActivity's reset button only while the confirm-password field holds 6 to 12
 * characters, checked on each text change of the watched field.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

class PasswordLengthWatcher implements TextWatcher {

    final ResetPasswordActivity activity;

    PasswordLengthWatcher(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int pwLength = activity.confirmPasswordEdit.length();
        // For example, 5 characters disables the button, 6 or 12 enables it, and 13 disables it.
        if (pwLength >= 6 && pwLength <= 12) {
            activity.resetButton.setEnabled(true);
        } else {
            activity.resetButton.setEnabled(false);
        }
    }

}
