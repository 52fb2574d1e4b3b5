/*
 * Response listener for wiki requests: the whole JSON response is parsed as a ResultEntity and
 * handed to the callback through the wiki controller.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ResultEntityListener implements Response.Listener<JSONObject> {

    final WikiController handler;
    final ResultCallback callback;

    ResultEntityListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // A null response skips parsing and sends null, the same value the error listeners in this
        // package deliver on failure.
        if (response != null) {
            ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            handler.notifyCallback(callback, entity);
        } else {
            handler.notifyCallback(callback, null);
        }
    }
}
