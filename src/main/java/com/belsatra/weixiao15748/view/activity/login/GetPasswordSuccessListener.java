/*
 * Volley success handler for the request that sends a password verification code. It logs the
 * JSON, asks GetPasswordActivity.parseResult whether the request succeeded and toasts the server's
 * "message". It then dismisses the loading dialog and, only on success, posts MSG_START_COUNTDOWN
 * to the activity's handler.
 */
package com.belsatra.weixiao15748.view.activity.login;

import org.json.JSONObject;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.android.volley.Response;

/**
 * 请求修改密码成功的 listener
 */
class GetPasswordSuccessListener implements Response.Listener<JSONObject> {

    private final GetPasswordActivity activity;

    GetPasswordSuccessListener(GetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            LogUtils.d("devlog", " [  " + response.toString() + " ]");
        }
        // Stays false for a null response, so no countdown starts and only the dialog is
        // dismissed.
        boolean success = false;
        if (response != null) {
            success = activity.parseResult(response.toString());
        }
        if (response != null) {
            try {
                // A missing "message" field throws here, but the exception is caught so the steps
                // below still run.
                ToastUtils.showCustomText(response.getString("message"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        activity.loadingDialog.dismiss();
        if (success) {
            //如果获取密码成功，则进入计时阶段
            activity.handler.sendEmptyMessage(GetPasswordActivity.MSG_START_COUNTDOWN);
        }
    }

}
