/*
 * Fills GetPasswordActivity's code field from an incoming SMS. Only messages carrying the expected
 * bracketed tag are examined. In those, the text from the marker word onward is searched for the
 * first run of four digits.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.receiver.SMSReceiver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SmsVerifyCodeListener implements SMSReceiver.SmsCodeListener {

    private final GetPasswordActivity activity;

    SmsVerifyCodeListener(GetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSmsReceived(String from, String message) {
        if (message.contains("【知校】")) {
            int index = message.indexOf("验证码");
            // A tagged message without the marker word is ignored.
            if (index < 0) {
                return;
            }
            Pattern pattern = Pattern.compile("[0-9]{4}");
            // Matching starts at the marker, so digits before it are skipped. Because [0-9]{4}
            // takes the first four consecutive digits, a six-digit run gives only its first four.
            Matcher matcher = pattern.matcher(message.substring(index));
            String code = "";
            if (matcher.find()) {
                code = matcher.group();
            }

            // With no match, code stays empty and the field is left unchanged.
            if (!TextUtils.isEmpty(code)) {
                activity.codeEdit.setText(code);
            }
        }
    }

}
