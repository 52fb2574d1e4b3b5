/*
 * Failure callback for the login flow: it dismisses LoginActivity's loading dialog and passes
 * navigation to SessionHelper.startMainOrJoinActivity with false, ignoring the response object.
 */
package com.belsatra.weixiao15748.view.activity.login;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class LoginFailureCallback implements ResultCallback {

    private final LoginActivity activity;

    LoginFailureCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object responseObject) {
        activity.loadingDialog.dismiss();
        SessionHelper.startMainOrJoinActivity(activity, false);
    }

}
