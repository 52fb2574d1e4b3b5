/*
 * Parses a successful Volley JSON reply into a ResultEntity and passes it to the stored callback
 * via MyClassController.notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ClassActionResponseListener implements Response.Listener<JSONObject> {
    final MyClassController handler;

    final ResultCallback callback;

    ClassActionResponseListener(MyClassController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The whole body is parsed, not its message field, and no success check comes first, so
        // failure replies take this same path.
        ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        handler.notifyCallback(callback, result);
    }
}
