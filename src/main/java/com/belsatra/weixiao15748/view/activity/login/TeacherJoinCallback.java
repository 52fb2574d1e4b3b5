/*
 * Handles the setupProfileTeacher reply for TeacherJoinActivity. After closing the loading dialog
 * it shows the server's message on a false result, or a network error on null. On success it
 * either reloads the login check record through JoinSuccessCallback in reset mode or calls
 * finishJoin to store the profile and open the main screen.
 */
package com.belsatra.weixiao15748.view.activity.login;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class TeacherJoinCallback implements ResultCallback {

    final TeacherJoinActivity activity;

    TeacherJoinCallback(TeacherJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.loadingDialog.dismiss();
        if (result != null) {
            ResultEntity resultEntity = (ResultEntity)result;
            if (!resultEntity.isResult()) {
                ToastUtils.showCustomText(resultEntity.getMessage());
            }
            else {
                if (activity.isReset) {
                    ClassManager.getInstance().loadLoginCheckRecord(new JoinSuccessCallback(this));
                }else {
                    activity.finishJoin();
                }
            }
        }else{
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }

}
