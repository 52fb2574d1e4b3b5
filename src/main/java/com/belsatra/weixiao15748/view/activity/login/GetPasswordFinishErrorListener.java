/*
 * Volley error handler for GetPasswordActivity's final password-change request. On any failure it
 * shows the generic network-or-server error toast and closes the loading dialog.
 */
package com.belsatra.weixiao15748.view.activity.login;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 请求修改密码失败的 listener
 */
class GetPasswordFinishErrorListener implements Response.ErrorListener {

    private final GetPasswordActivity activity;

    GetPasswordFinishErrorListener(GetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ToastUtils.showShortCustomText(activity.getString(R.string.network_or_server_error));
        // Dismissing the dialog here frees the screen even though no result was parsed.
        activity.loadingDialog.dismiss();
    }

}
