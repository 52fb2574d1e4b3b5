/*
 * Text watcher that asks RegisterActivity to recompute its register button on every text change;
 * the before- and after-change hooks are empty.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 注册的输入框监听器
 */
class RegisterInputWatcher implements TextWatcher {

    private final RegisterActivity activity;

    RegisterInputWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The rule for enabling the button is in updateRegisterButton, not in this watcher.
        activity.updateRegisterButton();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
