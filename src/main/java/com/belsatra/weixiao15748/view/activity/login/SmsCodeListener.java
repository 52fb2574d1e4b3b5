/*
 * Fills RegisterActivity's code field from an incoming SMS. The message must contain a fixed
 * bracketed tag and the verification-code keyword, and the first run of four digits after that
 * keyword becomes the code.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.receiver.SMSReceiver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SmsCodeListener implements SMSReceiver.SmsCodeListener {

    final RegisterActivity activity;

    SmsCodeListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSmsReceived(String fromAddress, String smsBody) {
        if (smsBody.contains("【知校】")) {
            int codeIndex = smsBody.indexOf("验证码");
            if (codeIndex < 0) {
                return;
            }
            // Searching only from the keyword onward skips earlier digits. For example, in "ref
            // 9999 验证码 1234" the match is 1234.
            String body = smsBody.substring(codeIndex);
            Pattern p = Pattern.compile("[0-9]{4}"); // 验证码
            Matcher m = p.matcher(body);
            String dynamicPassword = "";
            if (m.find()) {
                dynamicPassword = m.group();
            }
            if (!TextUtils.isEmpty(dynamicPassword)) {
                activity.codeEdit.setText(dynamicPassword);
            }
        }
    }

}
