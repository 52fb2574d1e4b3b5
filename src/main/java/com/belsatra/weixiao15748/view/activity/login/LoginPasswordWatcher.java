/*
 * Text watcher on LoginActivity's password field that enables the login button only while the
 * password has at least 6 characters; the before- and after-change hooks do nothing.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 登陆的密码输入框监听器
 */
class LoginPasswordWatcher implements TextWatcher {

    private final LoginActivity activity;

    LoginPasswordWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field's length rather than s. For example, 5 characters keep the button
        // disabled, and typing a sixth enables it.
        if (activity.passwordEdit.length() >= 6) {
            activity.loginButton.setEnabled(true);
        } else {
            activity.loginButton.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
