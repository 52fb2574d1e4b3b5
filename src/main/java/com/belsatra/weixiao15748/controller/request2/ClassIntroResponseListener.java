package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Turns a successful response into a ResultEntity for the caller. Each listener in this package
 * reports through the handler's notifyCallback rather than calling the callback directly.
 */
class ClassIntroResponseListener implements Response.Listener<JSONObject> {
    final MyClassController handler;

    final ResultCallback callback;

    ClassIntroResponseListener(MyClassController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // A parse failure is only logged, so in that case the callback is never notified.
        try {
            ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            handler.notifyCallback(callback, result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
