/*
 * Volley success listener for the bind request. It parses the JSON body into a BindResultEntity
 * and hands that entity, with its callback, to the ClassManager's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.BindResultEntity;

import org.json.JSONObject;

class BindResponseHandler implements Response.Listener<JSONObject> {

    final ClassManager dispatcher;

    final ResultCallback callback;

    BindResponseHandler(ClassManager dispatcher, ResultCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        BindResultEntity result = null;

        if (jsonObject != null) {
            // The whole body is turned back into text with toString and parsed as one entity. No
            // inner message field is unwrapped here.
            result = JsonUtils.fromJson(jsonObject.toString(), BindResultEntity.class);
            this.dispatcher.notifyCallback(callback, result);
        } else {
            // A null body gives the callback null, the same value BindErrorHandler reports when
            // the request fails.
            this.dispatcher.notifyCallback(callback, null);
        }
    }

}
