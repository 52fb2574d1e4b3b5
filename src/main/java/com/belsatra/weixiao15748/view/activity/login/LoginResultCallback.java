/*
 * Handles the login response for LoginActivity. A ResultEntity means the server rejected the
 * login, so its message is shown. A null result means the request failed, so a generic error is
 * shown. In both cases the loading dialog is dismissed. Any other object is treated as a
 * LoginEntity: its uid, type and token are stored in the session singletons, push delivery is
 * bound and started, and LoginActivity.loadConfig continues the flow.
 */
package com.belsatra.weixiao15748.view.activity.login;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.PushMessageDispatcher;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.FullProfileEntity;
import com.belsatra.weixiao15748.model.jentity.LoginEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

/**
 * 返回登录结果
 */
class LoginResultCallback implements ResultCallback {

    private final LoginActivity activity;

    LoginResultCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object data) {
        if (data != null) {
            if (data instanceof ResultEntity) {// 登录失败
                activity.loadingDialog.dismiss();
                ResultEntity resultEntity = (ResultEntity) data;
                ToastUtils.showCustomText(resultEntity.getMessage());
            } else {
                StatisticsManager.getInstance().report(2001);
                // Every object that is not a ResultEntity is cast here, so it must be a
                // LoginEntity. The loading dialog is not dismissed on this path.
                LoginEntity loginEntity = (LoginEntity) data;
                // 保存信息
                SessionHelper.saveFullProfile(new FullProfileEntity(), true);
                UserSession.getInstance().setUid(loginEntity.getUid());
                UserSession.getInstance().setUserType(loginEntity.getType());
                AccountManager.getInstance().setToken(loginEntity.getToken());
                PushMessageDispatcher.getInstance().reportBindState("login");
                PushMessageDispatcher.getInstance().startWork();
                activity.loadConfig();
            }
        } else {
            activity.loadingDialog.dismiss();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }

}
