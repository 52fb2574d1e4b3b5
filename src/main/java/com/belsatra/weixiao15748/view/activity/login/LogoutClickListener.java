/*
 * Shows a logout confirmation from ChooseUserTypeActivity. A new dialog is built on every click,
 * and LogoutConfirmListener decides from the pressed button whether to start a new login.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.app.Dialog;
import android.view.View;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class LogoutClickListener implements View.OnClickListener {

    final ChooseUserTypeActivity activity;

    LogoutClickListener(ChooseUserTypeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Dialog confirmDialog = DialogHelper.createConfirmDialog(activity, "您确定退出当前账号\n进入登录/注册页面么？", "退出", "取消", new LogoutConfirmListener(this));
        confirmDialog.show();
    }

}
