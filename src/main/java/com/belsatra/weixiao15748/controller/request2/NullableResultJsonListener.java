/*
 * Parses a RequestManager reply straight into a ResultEntity without a success check, so the
 * callback receives the server status for both outcomes; a null response yields null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class NullableResultJsonListener implements Response.Listener<JSONObject> {

    final RequestManager manager;
    final ResultCallback callback;

    NullableResultJsonListener(RequestManager manager, ResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        ResultEntity entity = null;
        if (response != null) {
            // The whole body is parsed, because only the top-level status fields are needed.
            entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        }
        this.manager.notifyCallback(this.callback, entity);
    }
}
