/*
 * Text watcher for RegisterActivity's password field that re-evaluates the register button through
 * updateRegisterButton on each change; the other two hooks are empty.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 注册的输入框监听器
 */
class RegisterPasswordWatcher implements TextWatcher {

    private final RegisterActivity activity;

    RegisterPasswordWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // onTextChanged sees the text already changed, so the button reflects the new content at
        // once.
        activity.updateRegisterButton();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
