/*
 * Handles the registration reply for RegisterActivity by closing the loading dialog and showing
 * the server's message or a network error. A false result cancels any queued countdown messages
 * and posts MSG_FINISH, so the countdown ends now instead of running out.
 */
package com.belsatra.weixiao15748.view.activity.login;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class RegisterCallback implements ResultCallback {

    final RegisterActivity activity;

    RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.loadingDialog.dismiss();
        if (result != null) {
            ResultEntity resultEntity = (ResultEntity)result;
            if (!resultEntity.isResult()){
                // Both the start and tick messages are removed, since either one still queued
                // would restart or continue the countdown after the finish message.
                activity.handler.removeMessages(RegisterActivity.MSG_START_COUNTDOWN);
                activity.handler.removeMessages(RegisterActivity.MSG_TICK);
                activity.handler.sendEmptyMessage(RegisterActivity.MSG_FINISH);
            }
            ToastUtils.showCustomText(resultEntity.getMessage());
        }else{
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }

}
