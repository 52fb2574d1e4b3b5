/*
 * Parses a Volley JSON reply into a ResultEntity for the stored callback, with a null check so
 * that a missing reply object becomes a null result instead of a toString call on null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class NullableResultResponseListener implements Response.Listener<JSONObject> {
    final MyClassController handler;

    final ResultCallback callback;

    NullableResultResponseListener(MyClassController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            handler.notifyCallback(callback, result);
        } else {
            // This delivers the same null value that NullableResultErrorListener sends on a
            // request error.
            handler.notifyCallback(callback, null);
        }
    }
}
