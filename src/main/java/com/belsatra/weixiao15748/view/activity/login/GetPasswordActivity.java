/*
 * Resets a forgotten password in two requests: first a verification code is requested for the
 * phone number, then the phone, code and new password are sent together. Both requests go through
 * RequestEngine with success and error listener objects built from this activity, and a loading
 * dialog is shown before each call. An SMS broadcast receiver is registered in onCreate and
 * unregistered in onDestroy, and it forwards incoming messages to smsListener. The countdown
 * Handler and the countdown field, which starts at RegisterActivity.COUNTDOWN_SECONDS, are shared
 * with those same-package helper objects, which can reach the package-private fields.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.app.Dialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.receiver.SMSReceiver;
import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Message codes for the countdown handler; they have the same values, 1, 2 and 3, as
     * RegisterActivity's codes.
     */
    static final int MSG_START_COUNTDOWN = 1;

    static final int MSG_TICK = 2;

    static final int MSG_FINISH = 3;

    Button verifyCodeButton;

    private Button resetButton;

    EditText phoneEdit;

    EditText codeEdit;

    private EditText passwordEdit;

    Dialog loadingDialog;

    private SMSReceiver smsReceiver;

    /**
     * Seconds left on the code-resend countdown, 180 at start.
     */
    int countdown = RegisterActivity.COUNTDOWN_SECONDS;

    Handler handler = new GetPasswordHandler(this);

    private SMSReceiver.SmsCodeListener smsListener = new SmsVerifyCodeListener(this);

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
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.activity_get_password, null);
        setContentView(layout);
        String title = (String) MainApplication.getContext().getText(R.string.get_password);
        updateSubTitleBar(title, -1, null);

        resetButton = (Button) findViewById(R.id.btn_reset_password);
        resetButton.setOnClickListener(this);
        verifyCodeButton = (Button) findViewById(R.id.btn_get_verify_code);
        verifyCodeButton.setOnClickListener(this);
        // Starts disabled. The click handler below still rejects an empty phone on its own.
        verifyCodeButton.setEnabled(false);

        codeEdit = (EditText) findViewById(R.id.et_code);
        passwordEdit = (EditText) findViewById(R.id.et_password);

        phoneEdit = (EditText) findViewById(R.id.et_phone);
        phoneEdit.addTextChangedListener(new GetPasswordPhoneWatcher(this));

        loadingDialog = DialogHelper.createLoadingDialog(this);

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
                String phone = phoneEdit.getText().toString();

                // Only emptiness is checked here, unlike the reset branch, which needs a phone
                // that RegisterActivity.isValidPhone accepts.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShortCustomRes(R.string.tip_please_input_phone);
                } else {
                    loadingDialog.show();
                    requestVerifyCode(phone);
                }
                break;
            case R.id.btn_reset_password:
                phone = phoneEdit.getText().toString();
                String password = passwordEdit.getText().toString();
                String code = codeEdit.getText().toString();
                // The checks run in order and stop at the first failure, so only one toast
                // appears: phone format, then code, then password presence, then length. For
                // example, a valid phone, code "1234" and password "abc12" fails only at the
                // length check, because 5 < 6.
                if (!RegisterActivity.isValidPhone(phone)) {
                    ToastUtils.showShortCustomRes(R.string.tip_please_input_ok_phone);
                } else if (StringUtils.isEmpty(code)) {
                    ToastUtils.showShortCustomRes(R.string.tip_please_input_code);
                } else if (StringUtils.isEmpty(password)) {
                    ToastUtils.showShortCustomRes(R.string.tip_please_input_new_password);
                } else if (password.length() < 6) {
                    ToastUtils.showShortCustomRes(R.string.tip_please_input_new_password_6);
                } else {
                    loadingDialog.show();
                    resetPassword(phone, code, password);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the boolean "result" field of a JSON reply. Null or empty text, malformed JSON, or a
     * missing or non-boolean field all give false; the JSONException is printed and then
     * swallowed.
     */
    final boolean parseResult(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject returnJson = new JSONObject(data);
                return returnJson.getBoolean("result");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private void requestVerifyCode(String phone) {
        RequestEngine engine = RequestEngine.getInstance();
        // Success and failure arrive through separate listener objects that hold this activity.
        // The loading dialog shown by the caller is not dismissed in this method.
        engine.resetPasswordCode(phone, null, new GetPasswordSuccessListener(this), new GetPasswordErrorListener(this));
    }

    private void resetPassword(String phone, String code, String password) {
        RequestEngine engine = RequestEngine.getInstance();
        engine.resetPassword(phone, code, password,null, new GetPasswordFinishListener(this), new GetPasswordFinishErrorListener(this));
    }

    private void registerSmsReceiver() {
        smsReceiver = new SMSReceiver();
        smsReceiver.setSmsCodeListener(smsListener);
        IntentFilter smsIntentFilter = new IntentFilter();
        // Incoming SMS broadcasts reach smsReceiver, which passes them on to the smsListener set
        // just above.
        smsIntentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        this.registerReceiver(smsReceiver, smsIntentFilter);
    }

    private void unregisterSmsReceiver() {
        // Pairs with registerSmsReceiver in onCreate. Unregistering a receiver that was never
        // registered throws IllegalArgumentException, so this relies on onCreate having registered
        // it.
        unregisterReceiver(smsReceiver);
    }

}
