/*
 * Toggles plain-text display for all three password fields of ResetPasswordActivity from one
 * checkbox, giving the old, new and confirm fields the same input type.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.text.InputType;
import android.widget.CompoundButton;

class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    final ResetPasswordActivity activity;

    PasswordVisibilityListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * flag is the new checked state of the toggle.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean flag) {
        if (flag) {
            // After each field's input type changes, its cursor is put back at the end of its text
            // so typing continues where it left off.
            activity.oldPasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            activity.oldPasswordEdit.setSelection(activity.oldPasswordEdit.length());
            activity.newPasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            activity.newPasswordEdit.setSelection(activity.newPasswordEdit.length());
            activity.confirmPasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            activity.confirmPasswordEdit.setSelection(activity.confirmPasswordEdit.length());
        } else {
            // Unchecking restores the masked password variation, again combined with
            // TYPE_CLASS_TEXT and with the cursor kept at the end.
            activity.oldPasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            activity.oldPasswordEdit.setSelection(activity.oldPasswordEdit.length());
            activity.newPasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            activity.newPasswordEdit.setSelection(activity.newPasswordEdit.length());
            activity.confirmPasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            activity.confirmPasswordEdit.setSelection(activity.confirmPasswordEdit.length());
        }
    }

}
