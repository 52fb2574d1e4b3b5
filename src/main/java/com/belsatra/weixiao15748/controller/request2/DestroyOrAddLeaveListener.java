package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Passes a ResultEntity parsed from the whole response to the callback, or null when the response
 * is null.
 */
class DestroyOrAddLeaveListener implements Response.Listener<JSONObject> {

    final LeaveRequests handler;
    final ResultCallback callback;

    DestroyOrAddLeaveListener(LeaveRequests handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        ResultEntity result = null;
        if (response != null) {
            // Parses the full response text rather than the extracted message, so the callback
            // sees the top-level result fields.
            result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            this.handler.notifyCallback(callback, result);
        } else {
            this.handler.notifyCallback(callback, null);
        }
    }
}
