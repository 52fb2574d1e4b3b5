/*
 * Binds a phone number to the account or changes it, with the mode chosen by the intent extra
 * hasPhone. In change mode the user also enters the current password, which must be at least 6
 * characters; in bind mode the password field is hidden and ignored. The title bar's save action
 * gets a listener built from this activity. submit validates the fields, then calls
 * ClassManager.changePhone or initPhoneNum with the shared smsCallback. The code button listener,
 * the phone watcher and the countdown handler are other helpers that reach the package-private
 * fields.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class ResetPhoneActivity extends BaseActivity {

    EditText phoneEdit;

    private EditText codeEdit;

    private EditText passwordEdit;

    Button getCodeButton;

    Dialog loadingDialog;

    boolean hasPhone;

    String phone;

    int countdown = RegisterActivity.COUNTDOWN_SECONDS;

    private ResultCallback smsCallback = new ResetPhoneCallback(this);

    private View.OnClickListener getCodeClickListener = new GetCodeClickListener(this);

    Handler handler = new CountdownHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_reset_phone);

        // A missing extra defaults to false, which selects bind mode.
        hasPhone = getIntent().getBooleanExtra("hasPhone", false);

        phoneEdit = (EditText) this.findViewById(R.id.et_phone);
        codeEdit = (EditText) this.findViewById(R.id.et_code);
        passwordEdit = (EditText) this.findViewById(R.id.et_password);

        getCodeButton = (Button) this.findViewById(R.id.btn_get_verify_code);
        // Starts disabled. The phone watcher added below is attached to the phone field.
        getCodeButton.setEnabled(false);
        getCodeButton.setOnClickListener(getCodeClickListener);

        phoneEdit.addTextChangedListener(new ResetPhoneWatcher(this));

        getCodeButton.setOnClickListener(getCodeClickListener);

        String title = null;
        if (hasPhone) {
            title = "更换手机号";
        } else {
            title = "绑定手机号";
            passwordEdit.setVisibility(View.GONE);
        }
        updateSubTitleTextBar(title, getString(R.string.save), new ResetPhoneClickListener(this));

        loadingDialog = DialogHelper.createLoadingDialog(this);
    }

    final void submit() {
        // Stored in a field rather than a local, so the submitted number can still be read by
        // same-package classes after the request is sent.
        phone = phoneEdit.getText().toString();
        String code = codeEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        if (!RegisterActivity.isValidPhone(phone)) {
            ToastUtils.showShortCustomRes(R.string.tip_please_input_ok_phone);
        } else if (StringUtils.isEmpty(code)) {
            ToastUtils.showShortCustomRes(R.string.tip_please_input_code);
        } else if (hasPhone && StringUtils.isEmpty(password)) {
            ToastUtils.showShortCustomText("请输入当前密码");
        } else if (hasPhone && password.length() < 6) {
            ToastUtils.showShortCustomText("密码不能少于6位");
        } else {
            loadingDialog.show();
            // Each branch reports its own statistics code before its request, and both branches
            // use smsCallback for the outcome.
            if (hasPhone) {
                StatisticsManager.getInstance().report(22005);
                ClassManager.getInstance().changePhone(phone, password, code, smsCallback);
            } else {
                StatisticsManager.getInstance().report(22003);
                ClassManager.getInstance().initPhoneNum(phone, code, smsCallback);
            }
        }
    }

}
