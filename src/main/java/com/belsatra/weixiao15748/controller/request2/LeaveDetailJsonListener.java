/*
 * Turns a leave-detail JSON response into a callback result through LeaveRequests. On a success
 * status, the handler's extracted message is parsed into a LeaveDetailEntity. On any other status,
 * the whole response is parsed as a ResultEntity, so the caller can read the server's status.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.LeaveDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class LeaveDetailJsonListener implements Response.Listener<JSONObject> {

    final LeaveRequests handler;
    final ResultCallback callback;

    LeaveDetailJsonListener(LeaveRequests handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        LeaveDetailEntity result = null;
        if (response != null) {
            if (handler.isResultSuccess(response.toString())) {
                result = JsonUtils.fromJson(handler.getMessage(response.toString()), LeaveDetailEntity.class);
            } else {
                // The failure body is parsed from the full response text rather than from
                // getMessage, and the early return keeps the callback from being notified a second
                // time with null below.
                ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                handler.notifyCallback(callback, resultEntity);
                return;
            }
        }
        // Also reached when the response is null, so the callback then receives null, the same
        // value the error listener sends.
        handler.notifyCallback(callback, result);
    }

}
