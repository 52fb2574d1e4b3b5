/*
 * Routes a Volley JSON reply for class settings into one of three callback values: a
 * ClassSettingEntity on success, a ResultEntity on failure, or null when no reply object arrives.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ClassSettingEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ClassSettingResponseListener implements Response.Listener<JSONObject> {
    final MyClassController handler;

    final ResultCallback callback;

    ClassSettingResponseListener(MyClassController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            // MyClassController judges success from the serialised body; only then is the part
            // extracted by getMessage parsed as the settings entity.
            if (handler.isResultSuccess(response.toString())) {
                ClassSettingEntity result = JsonUtils.fromJson(handler.getMessage(response.toString()), ClassSettingEntity.class);
                handler.notifyCallback(callback, result);
            } else {
                // On failure the callback gets the whole body as a ResultEntity instead, so it
                // must check which type it received.
                ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                handler.notifyCallback(callback, result);
            }
        } else {
            handler.notifyCallback(callback, null);
        }
    }
}
