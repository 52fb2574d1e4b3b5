/*
 * Volley error handler for GetPasswordActivity's password request: every failure shows the generic
 * network-or-server error toast and dismisses the activity's loading dialog.
 */
package com.belsatra.weixiao15748.view.activity.login;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 请求修改密码失败的 listener
 */
class GetPasswordErrorListener implements Response.ErrorListener {

    private final GetPasswordActivity activity;

    GetPasswordErrorListener(GetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ToastUtils.showShortCustomText(activity.getString(R.string.network_or_server_error));
        // The VolleyError is never inspected, so every failure kind gives the same message.
        activity.loadingDialog.dismiss();
    }

}
