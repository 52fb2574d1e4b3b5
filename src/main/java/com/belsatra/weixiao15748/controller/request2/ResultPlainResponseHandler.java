/*
 * Volley success listener that parses the whole response into a ResultEntity and forwards it with
 * its callback to the ClassManager's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ResultPlainResponseHandler implements Response.Listener<JSONObject> {

    final ClassManager dispatcher;

    final ResultCallback callback;

    ResultPlainResponseHandler(ClassManager dispatcher, ResultCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        // This listener expects a non-null body, since toString is called directly. The parsed
        // entity is passed on without any success check.
        ResultEntity result = JsonUtils.fromJson(jsonObject.toString(), ResultEntity.class);
        this.dispatcher.notifyCallback(callback, result);
    }

}
