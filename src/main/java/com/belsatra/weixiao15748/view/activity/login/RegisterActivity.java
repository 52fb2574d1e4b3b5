/*
 * Registers an account from a phone number, an SMS verification code and a password. Tapping the
 * code button shows a loading dialog, starts the resend countdown through the Handler and asks
 * ClassManager to send a code. Tapping register sends the code, password and phone with a result
 * callback. updateRegisterButton recomputes whether the register button is enabled from all three
 * fields. The text watchers, the SMS listener and the countdown handler are separate objects built
 * from this activity that reach its package-private fields. COUNTDOWN_SECONDS and isValidPhone are
 * also used by the other password and phone screens.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.app.Dialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.receiver.SMSReceiver;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Length of the resend countdown in seconds. It is also the starting countdown value in
     * GetPasswordActivity and ResetPhoneActivity.
     */
    public static final int COUNTDOWN_SECONDS = 180;

    static final int MSG_START_COUNTDOWN = 1;

    static final int MSG_TICK = 2;

    static final int MSG_FINISH = 3;

    Button getCodeButton;

    private Button registerButton;

    EditText phoneEdit;

    EditText codeEdit;

    EditText passwordEdit;

    Dialog loadingDialog;

    private SMSReceiver smsReceiver;

    int countdown = COUNTDOWN_SECONDS;

    Handler handler = new VerifyCodeCountdownHandler(this);

    private SMSReceiver.SmsCodeListener smsListener = new SmsCodeListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        setNeedCheckLogin(false);
        super.onCreate(savedInstanceState);
        initViews();
        registerSmsReceiver();
    }

    private void initViews() {
        setContentView(R.layout.activity_register);
        String title = (String) MainApplication.getContext().getText(R.string.register);
        updateSubTitleBar(title, -1, null);

        getCodeButton = (Button) findViewById(R.id.btn_get_verify_code);
        getCodeButton.setOnClickListener(this);
        // Both action buttons start disabled.
        getCodeButton.setEnabled(false);
        phoneEdit = (EditText) findViewById(R.id.et_phone_num);
        codeEdit = (EditText) findViewById(R.id.et_verify_code);
        passwordEdit = (EditText) findViewById(R.id.et_password);
        registerButton = (Button) findViewById(R.id.btn_verify_phone_number);
        registerButton.setOnClickListener(this);
        registerButton.setEnabled(false);

        codeEdit.addTextChangedListener(new RegisterInputWatcher(this));
        phoneEdit.addTextChangedListener(new RegisterPhoneWatcher(this));
        passwordEdit.addTextChangedListener(new RegisterPasswordWatcher(this));

        loadingDialog = DialogHelper.createLoadingDialog(this);

        ((CheckBox) findViewById(R.id.cb_show_password)).setOnCheckedChangeListener(new RegisterPasswordVisibilityListener(this));
    }

    /**
     * Enables register only when all three rules hold together. For example, code "1234", phone
     * "13812345678" and password "abc123" enable it, while a three-character code or a
     * five-character password disables it. codeEdit.length() counts characters of any kind, not
     * only digits.
     */
    final void updateRegisterButton() {
        int codeLength = codeEdit.length();
        String phone = phoneEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        if (codeLength == 4 && isValidPhone(phone) && isValidPassword(password)) {
            registerButton.setEnabled(true);
        } else {
            registerButton.setEnabled(false);
        }
    }

    private boolean isValidPassword(String password) {
        return !StringUtils.isEmpty(password) && password.length() >= 6;
    }

    /**
     * Accepts exactly 11 characters that begin with 13, 14, 15, 17 or 18; only the prefix and
     * length are checked, not whether the rest are digits. For example, "13812345678" passes,
     * "16812345678" fails on the prefix, and "1381234567" fails on the length. Null or empty input
     * returns false.
     */
    public static boolean isValidPhone(String phone) {
        if (!StringUtils.isEmpty(phone)) {
            return phone.length() == 11 && (phone.startsWith("13") || phone.startsWith("14") || phone.startsWith("15") || phone.startsWith("17") || phone
                    .startsWith("18"));
        } else {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterSmsReceiver();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_verify_code:
                requestCode();
                break;
            case R.id.btn_verify_phone_number:
                submitRegister();
                break;
            default:
                break;
        }
    }

    private void submitRegister() {
        String phone = phoneEdit.getText().toString();
        String verifyCode = codeEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        // Only emptiness is checked here; the format and length rules are applied in
        // updateRegisterButton.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShortCustomRes(R.string.tip_please_input_phone);
        } else if (StringUtils.isEmpty(verifyCode)) {
            ToastUtils.showShortCustomRes(R.string.tip_please_input_code);
        } else if (StringUtils.isEmpty(password)) {
            ToastUtils.showShortCustomRes(R.string.tip_please_input_password);
        } else {
            loadingDialog.show();
            ClassManager.getInstance().registerAccount(verifyCode, password, phone, new RegisterResultCallback(this));
        }
    }

    private void requestCode() {
        String phone = phoneEdit.getText().toString();

        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShortCustomRes(R.string.tip_please_input_phone);
        } else {
            loadingDialog.show();
            // The countdown message is sent before the request, so the countdown starts at the
            // tap, not when the server replies.
            handler.sendEmptyMessage(MSG_START_COUNTDOWN);
            ClassManager.getInstance().verifyCode(phone, new RegisterCallback(this));
        }
    }

    private void registerSmsReceiver() {
        smsReceiver = new SMSReceiver();
        smsReceiver.setSmsCodeListener(smsListener);
        IntentFilter smsIntentFilter = new IntentFilter();
        smsIntentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        this.registerReceiver(smsReceiver, smsIntentFilter);
    }

    /**
     * Pairs with registerSmsReceiver in onCreate. Unregistering a receiver that was never
     * registered throws IllegalArgumentException.
     */
    private void unregisterSmsReceiver() {
        unregisterReceiver(smsReceiver);
    }
}
