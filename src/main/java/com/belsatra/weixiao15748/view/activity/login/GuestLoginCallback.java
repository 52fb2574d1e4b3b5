/*
 * Second step of the student/parent path that UserTypeClickListener starts. It handles the
 * updateStudentUserProfile reply; on success it stores a fixed guest name and the activity's
 * userType in UserSession, then loads the login check record with GuestLoginFinishCallback. On
 * failure the chain stops here, so this callback closes the loading dialog itself.
 */
package com.belsatra.weixiao15748.view.activity.login;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.BindResultEntity;

class GuestLoginCallback implements ResultCallback {

    final UserTypeClickListener owner;

    GuestLoginCallback(UserTypeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCallback(Object result) {
        // instanceof also rejects null, so a missing reply takes the same error path as a false
        // result.
        if ((result instanceof BindResultEntity)) {
            BindResultEntity bindResultEntity = (BindResultEntity)result;
            if (bindResultEntity.result) {// 无邀请码登录成功
                UserSession.getInstance().setUserName("游客");
                UserSession.getInstance().setUserType(owner.activity.userType);
                ClassManager.getInstance().loadLoginCheckRecord(new GuestLoginFinishCallback(this));
            }
            else {
                ToastUtils.showShortCustomRes(R.string.network_or_server_error);
                owner.activity.loadingDialog.dismiss();
            }
        }
        else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
            owner.activity.loadingDialog.dismiss();
        }
    }

}
