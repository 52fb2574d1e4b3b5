/*
 * WikiApiService success listener with no success check: the whole response body is parsed into a
 * ResultEntity and delivered as it is, so the callback reads the outcome from that entity itself.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

final class ResultEntityReporter implements Response.Listener<JSONObject> {
    WikiApiService dispatcher;
    ResultCallback callback;

    ResultEntityReporter(WikiApiService dispatcher, ResultCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        ResultEntity result = JsonUtils.fromJson(response.toString(),
                ResultEntity.class);
        dispatcher.notifyCallback(callback, result);
    }
}
