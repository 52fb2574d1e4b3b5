/*
 * Volley success listener that converts the JSON body into a ResultEntity and sends it with its
 * callback to the ClassManager's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ResultNullableResponseHandler implements Response.Listener<JSONObject> {

    final ClassManager dispatcher;

    final ResultCallback callback;

    ResultNullableResponseHandler(ClassManager dispatcher, ResultCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        ResultEntity result = null;

        if (jsonObject != null) {
            // The body is stringified and parsed in full, so ResultEntity is read from the
            // top-level keys.
            result = JsonUtils.fromJson(jsonObject.toString(), ResultEntity.class);
            this.dispatcher.notifyCallback(callback, result);
        } else {
            // A null body gives the callback null rather than an empty ResultEntity.
            this.dispatcher.notifyCallback(callback, null);
        }
    }

}
