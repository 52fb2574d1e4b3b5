/*
 * Maps a whole Volley JSON reply onto a ResultEntity and delivers it to the stored callback
 * through MyClassController.notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ResultOnlyResponseListener implements Response.Listener<JSONObject> {
    final MyClassController handler;

    final ResultCallback callback;

    ResultOnlyResponseListener(MyClassController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Only the result fields are read; no success check or message extraction happens before
        // the callback is notified.
        ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        handler.notifyCallback(callback, result);
    }
}
