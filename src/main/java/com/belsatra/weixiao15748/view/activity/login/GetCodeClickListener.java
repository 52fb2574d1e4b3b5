/*
 * Handles the get-code button of ResetPhoneActivity. It reads the phone field and refuses an empty
 * value with a tip. Otherwise it shows the loading dialog and asks ClassManager for a reset code;
 * GetCodeCallback dismisses the dialog when the reply arrives.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class GetCodeClickListener implements View.OnClickListener {

    final ResetPhoneActivity activity;

    GetCodeClickListener(ResetPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.phoneEdit.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShortCustomRes(R.string.tip_please_input_phone);
        }else {
            activity.loadingDialog.show();
            ClassManager.getInstance().resetPhoneCode(phone, new GetCodeCallback(this));
        }
    }

}
