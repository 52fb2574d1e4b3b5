/*
 * Handles the JSON reply to an api key request. When the controller judges the reply successful,
 * it reads message.api_key. In every case it then notifies the callback once, with the key or with
 * null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;

import org.json.JSONObject;

class ApiKeyResponseListener implements Response.Listener<JSONObject> {

    final ApiKeyController controller;
    final ResultCallback callback;
    ApiKeyResponseListener(ApiKeyController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            // the response carries the api key, so its content is not logged
            LogUtils.debug("ApiKeyController", " [ GET APK_KEY ]");
        }
        String data = null;
        try {
            if (response != null) {
                String result = response.toString();
                if (controller.isResultSuccess(result)) {
                    // A missing message object or api_key field throws a JSONException, which is
                    // caught below, so the callback gets null rather than a partial value.
                    data = response.getJSONObject("message").getString("api_key");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        controller.notifyCallback(callback, data);
    }
}
