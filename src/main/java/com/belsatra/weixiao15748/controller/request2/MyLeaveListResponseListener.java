package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.LeaveListEntity;

import org.json.JSONObject;

/**
 * Parses the extracted message as a LeaveListEntity without checking the success flag first.
 */
class MyLeaveListResponseListener implements Response.Listener<JSONObject> {
    final LeaveRequests handler;
    final ResultCallback callback;

    MyLeaveListResponseListener(LeaveRequests handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            // A failed result is still parsed as a list entity, so its fields may be empty.
            LeaveListEntity result = JsonUtils.fromJson(handler.getMessage(response.toString()), LeaveListEntity.class);
            handler.notifyCallback(callback, result);
        } else {
            handler.notifyCallback(callback, null);
        }
    }
}
