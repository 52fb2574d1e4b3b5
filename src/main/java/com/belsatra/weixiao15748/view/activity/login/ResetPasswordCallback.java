/*
 * Handles the reset-password reply for ResetPasswordActivity. The loading dialog closes first,
 * then the server's message shows whether or not the reset succeeded. Only a true result reports
 * statistics event 11008 and finishes the activity. A null reply shows a network error and leaves
 * the screen open for another try.
 */
package com.belsatra.weixiao15748.view.activity.login;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class ResetPasswordCallback implements ResultCallback {

    final ResetPasswordActivity activity;

    ResetPasswordCallback(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.loadingDialog.dismiss();
        if (result != null) {
            ResultEntity resultEntity = (ResultEntity)result;
            ToastUtils.showCustomText(resultEntity.getMessage());
            if (resultEntity.isResult()) {
                StatisticsManager.getInstance().report(11008);
                activity.finish();
            }
        }else{
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }

}
