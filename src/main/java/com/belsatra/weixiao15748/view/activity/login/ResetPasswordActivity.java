/*
 * Changes the password of the signed-in user. The old, new and confirmation entries are checked
 * locally and, when they pass, sent to ClassManager.modifyPassword with a callback built from this
 * activity while a loading dialog shows. The title comes from the launching intent. Listener
 * objects, also given this activity, handle the reset button's enabled state and the password
 * visibility.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {
    Button resetButton = null;

    EditText oldPasswordEdit = null;

    EditText newPasswordEdit = null;

    EditText confirmPasswordEdit = null;

    private String title = null;

    Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, which passes title to the title bar. A missing extra leaves
        // title null.
        readTitle();
        initViews();
    }

    private void readTitle() {
        Intent intent = this.getIntent();
        title = intent.getStringExtra("title");
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.activity_reset_password, null);
        setContentView(layout);
        updateSubTitleBar(title, -1, null);

        resetButton = (Button) findViewById(R.id.btn_reset_password);
        resetButton.setOnClickListener(this);
        // Starts disabled. The only text watcher is on the confirmation field, not on the old or
        // new password fields.
        resetButton.setEnabled(false);

        oldPasswordEdit = (EditText) findViewById(R.id.et_old_password);
        newPasswordEdit = (EditText) findViewById(R.id.et_new_password);
        confirmPasswordEdit = (EditText) findViewById(R.id.et_confirm_password);
        confirmPasswordEdit.addTextChangedListener(new PasswordLengthWatcher(this));

        ((CheckBox) findViewById(R.id.cb_show_password)).setOnCheckedChangeListener(new PasswordVisibilityListener(this));

        loadingDialog = DialogHelper.createLoadingDialog(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reset_password:
                String oldPassword = oldPasswordEdit.getText().toString();
                String newPassword = newPasswordEdit.getText().toString();
                String confirmPassword = confirmPasswordEdit.getText().toString();
                // All three fields must be non-empty. After that only the new and confirmation
                // entries are compared, exactly and with case, so "abc123" against "abc124" shows
                // the mismatch toast. This method checks no minimum length and does not compare
                // the old password with the new one.
                if (StringUtils.isEmpty(oldPassword) || StringUtils.isEmpty(newPassword) || StringUtils.isEmpty(confirmPassword)) {
                    ToastUtils.showShortCustomRes(R.string.tip_please_input_password);

                } else {
                    if (newPassword.equals(confirmPassword)) {
                        loadingDialog.show();
                        ClassManager.getInstance().modifyPassword(oldPassword, newPassword, new ResetPasswordCallback(this));
                    } else {
                        ToastUtils.showShortCustomRes(R.string.tip_password_not_same);
                    }
                }
                break;
            default:
                break;
        }
    }
}
