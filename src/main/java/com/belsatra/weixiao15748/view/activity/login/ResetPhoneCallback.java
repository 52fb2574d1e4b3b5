/*
 * Handles the phone-change reply for ResetPhoneActivity. On success it reports one of two
 * statistics events, chosen by whether the account already had a phone, stores activity.phone in
 * UserSession, and returns RESULT_OK before finishing. A false result only shows the server's
 * message, and a null reply shows a network error.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.app.Activity;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class ResetPhoneCallback implements ResultCallback {

    final ResetPhoneActivity activity;

    ResetPhoneCallback(ResetPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.loadingDialog.dismiss();
        if (result != null) {
            ResultEntity resultEntity = (ResultEntity)result;
            if (resultEntity.isResult()) { // 修改成功
                if (activity.hasPhone) {
                    StatisticsManager.getInstance().report(22006);
                }else {
                    StatisticsManager.getInstance().report(22004);
                }
                // The stored number comes from activity.phone, not the edit field, so that field
                // must hold the submitted number by the time the reply arrives.
                UserSession.getInstance().setPhone(activity.phone);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
            else {
                ToastUtils.showShortCustomText(resultEntity.getMessage());
            }
        }
        else {
            ToastUtils.showShortCustomText(activity.getString(R.string.network_or_server_error));
        }
    }

}
