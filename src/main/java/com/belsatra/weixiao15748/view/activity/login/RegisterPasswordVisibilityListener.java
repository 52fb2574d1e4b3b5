/*
 * Checkbox listener that shows RegisterActivity's password in plain text when checked and masks it
 * again when unchecked.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.text.InputType;
import android.widget.CompoundButton;

class RegisterPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    private final RegisterActivity activity;

    RegisterPasswordVisibilityListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // b is the toggle's new checked state.
        if (b) {
            // 显示密码
            activity.passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // Keeps the cursor at the end of the current text after the input type changes; the
            // masked branch below does the same.
            activity.passwordEdit.setSelection(activity.passwordEdit.length());
        } else {
            // 不显示密码
            activity.passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            activity.passwordEdit.setSelection(activity.passwordEdit.length());
        }
    }

}
