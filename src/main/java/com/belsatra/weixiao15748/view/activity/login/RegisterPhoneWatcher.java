/*
 * Text watcher on RegisterActivity's phone field that enables the get-code button only while
 * RegisterActivity.isValidPhone accepts the current text.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 注册的输入框监听器
 */
class RegisterPhoneWatcher implements TextWatcher {

    private final RegisterActivity activity;

    RegisterPhoneWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checks the whole field text rather than the changed range, so the result always reflects
        // the full number as typed so far.
        if (RegisterActivity.isValidPhone(activity.phoneEdit.getText().toString())) {
            activity.getCodeButton.setEnabled(true);
        } else {
            activity.getCodeButton.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
