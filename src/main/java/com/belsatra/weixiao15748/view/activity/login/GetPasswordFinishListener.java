/*
 * Volley success handler for the final password-change request. It logs the raw JSON and lets
 * GetPasswordActivity.parseResult judge success from the response text. It then shows the server's
 * "message" field as a toast, dismisses the loading dialog and closes the screen only when parsing
 * reported success.
 */
package com.belsatra.weixiao15748.view.activity.login;

import org.json.JSONObject;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.android.volley.Response;

/**
 * 请求修改密码成功的 listener
 */
class GetPasswordFinishListener implements Response.Listener<JSONObject> {

    private final GetPasswordActivity activity;

    GetPasswordFinishListener(GetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            LogUtils.d("devlog", " [  " + response.toString() + " ]");
        }
        // Stays false for a null response, so the screen then stays open.
        boolean success = false;
        if (response != null) {
            success = activity.parseResult(response.toString());
        }
        if (response != null) {
            try {
                // If the response has no "message" string this throws; the exception is only
                // printed, so the dialog is still dismissed below.
                ToastUtils.showCustomText(response.getString("message"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        activity.loadingDialog.dismiss();
        if (success) {
            activity.finish();
        }
    }

}
