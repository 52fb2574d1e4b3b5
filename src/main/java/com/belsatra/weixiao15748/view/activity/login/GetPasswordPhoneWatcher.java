/*
 * Keeps GetPasswordActivity's verify-code button enabled only while the phone field holds a number
 * that RegisterActivity.isValidPhone accepts. The check runs again on every edit.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

class GetPasswordPhoneWatcher implements TextWatcher {

    final GetPasswordActivity activity;

    GetPasswordPhoneWatcher(GetPasswordActivity activity) {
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
        // The field's current text is read instead of the s argument.
        if (RegisterActivity.isValidPhone(activity.phoneEdit.getText().toString())) {
            activity.verifyCodeButton.setEnabled(true);
        } else {
            activity.verifyCodeButton.setEnabled(false);
        }
    }

}
