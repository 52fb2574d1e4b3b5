/*
 * Signs a user in with a user name and password through ClassManager, showing a loading dialog
 * while the request runs and handing the outcome to a callback object built from this activity.
 * The same screen also handles a session taken over on another device. When the intent action is
 * "login_on_other_device", whether it comes through onCreate or onNewIntent, the stored token is
 * cleared and a notice is shown that cannot be cancelled. A forgot-password link opens
 * GetPasswordActivity, and a checkbox toggles password visibility through its own listener.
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
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    public static final String DESCRIPTION_EXTRA = "description";

    Button loginButton;

    private EditText userNameEdit;

    EditText passwordEdit;

    Dialog loadingDialog;

    private String action;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        setNeedCheckLogin(false);
        super.onCreate(savedInstanceState);
        initViews();

        action = getIntent().getAction();
        String dialogDescription = getIntent().getStringExtra(DESCRIPTION_EXTRA);
        if ("login_on_other_device".equals(action)) {
            showOtherDeviceDialog(dialogDescription);
            // Showing the dialog does not block, so the token is set to an empty string right away
            // rather than after the user confirms.
            UserSession.getInstance().setToken("");
        }
    }

    private void showOtherDeviceDialog(String dialogDescription) {
        // A null or empty description falls back to a fixed notice text.
        if (StringUtils.isEmpty(dialogDescription)) {
            dialogDescription = "您的账号在其他设备登录，有问题请与管理员联系。";
        }
        Dialog dialog = DialogHelper.createDialogWithButtons(this, AppConstants.schoolEduName, dialogDescription, "确定", null,
                new LoginDialogDismissListener(this));
        // With both flags off, touching outside the dialog or pressing back does not close it; it
        // goes away only through its single confirm button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Reads the action and the description from the new intent. The token is cleared as in
        // onCreate.
        action = intent.getAction();
        String dialogDescription = intent.getStringExtra(DESCRIPTION_EXTRA);
        if ("login_on_other_device".equals(action)) {
            showOtherDeviceDialog(dialogDescription);
            UserSession.getInstance().setToken("");
        }
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.activity_login, null);
        setContentView(layout);
        String title = (String) MainApplication.getContext().getText(R.string.login);
        updateSubTitleBar(title, -1, null);

        loginButton = (Button) findViewById(R.id.btn_login);
        loginButton.setOnClickListener(this);
        // Starts disabled. A text watcher is attached to the password field only, not to the user
        // name.
        loginButton.setEnabled(false);

        TextView forgetPasswordView = (TextView) findViewById(R.id.tv_get_password);
        forgetPasswordView.setOnClickListener(this);

        userNameEdit = (EditText) findViewById(R.id.et_user_name);
        passwordEdit = (EditText) findViewById(R.id.et_password);
        passwordEdit.addTextChangedListener(new LoginPasswordWatcher(this));

        ((CheckBox) findViewById(R.id.cb_show_password)).setOnCheckedChangeListener(new LoginPasswordVisibilityListener(this));

        loadingDialog = DialogHelper.createLoadingDialog(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                String userName = userNameEdit.getText().toString();
                String password = passwordEdit.getText().toString();
                // If either field is empty, one toast is shown and nothing is sent; no length rule
                // applies here.
                if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(password)) {
                    ToastUtils.showShortCustomRes(R.string.tip_please_input);
                } else {
                    loadingDialog.show();
                    login(userName, password);
                }
                break;
            case R.id.tv_get_password:
                startActivity(new Intent(this, GetPasswordActivity.class));
                break;
            default:
                break;
        }
    }

    private void login(String userName, String password) {
        ClassManager.getInstance().loginWithPassword(userName, password, new LoginResultCallback(this));
    }

    /**
     * Package-private and final so same-package callback classes can call it; it is not called
     * inside this class. It asks ClassManager for the login check record and passes a callback
     * built from this activity.
     */
    final void loadConfig() {
        ClassManager.getInstance().loadLoginCheckRecord(new LoginFailureCallback(this));
    }

}
