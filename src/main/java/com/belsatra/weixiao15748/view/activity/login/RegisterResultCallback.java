/*
 * Handles the registration response for RegisterActivity. A ResultEntity shows the server's
 * message. A RegisterEntity stores the uid, user name, phone, type and token, binds and starts
 * push delivery, closes the open activities and opens ChooseUserTypeActivity. A null result or any
 * other type shows the generic network-or-server error.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.content.Intent;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.PushMessageDispatcher;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.FullProfileEntity;
import com.belsatra.weixiao15748.model.jentity.RegisterEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

/**
 * 返回注册结果
 */
class RegisterResultCallback implements ResultCallback {

    private final RegisterActivity activity;

    RegisterResultCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object data) {
        // Dismissed before any branching, so every outcome, including null and unknown types,
        // leaves the dialog closed.
        activity.loadingDialog.dismiss();
        if (data != null) {
            if (data instanceof ResultEntity) {
                ToastUtils.showCustomText(((ResultEntity) data).getMessage());
            } else if (data instanceof RegisterEntity) {
                RegisterEntity registerEntity = (RegisterEntity) data;
                // Reported only on the RegisterEntity path, after the type check.
                StatisticsManager.getInstance().report(2002);
                // An empty FullProfileEntity is saved before the session fields are filled from
                // the response.
                SessionHelper.saveFullProfile(new FullProfileEntity(), true);
                UserSession.getInstance().setUid(registerEntity.getUid());
                UserSession.getInstance().setUserName(registerEntity.getUsername());
                UserSession.getInstance().setPhone(registerEntity.getMobile());
                UserSession.getInstance().setUserType(registerEntity.getType());
                AccountManager.getInstance().setToken(registerEntity.getToken());
                PushMessageDispatcher.getInstance().reportBindState("register");
                PushMessageDispatcher.getInstance().startWork();
                // Open activities are closed first, then ChooseUserTypeActivity is started using
                // this activity as the context.
                SessionHelper.finishAllActivities();
                ToastUtils.showShortCustomText("注册成功");
                Intent intent = new Intent(activity, ChooseUserTypeActivity.class);
                // ChooseUserTypeActivity receives the "type" extra with the value 102.
                intent.putExtra("type", 102);
                activity.startActivity(intent);
            } else {
                ToastUtils.showShortCustomRes(R.string.network_or_server_error);
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }

}
