/*
 * Handles a successful reply to rejectLeave by parsing the entire JSON body into a ResultEntity
 * for the callback; a null body sends null, the same as RejectLeaveErrorListener.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class RejectLeaveResponseListener implements Response.Listener<JSONObject> {
  final LeaveRequests controller;
  final ResultCallback callback;

  RejectLeaveResponseListener(LeaveRequests c, ResultCallback cb) {
    controller = c;
    callback = cb;
  }

  @Override
  public void onResponse(JSONObject response) {
    ResultEntity resultEntity = null;
    if (response != null) {
      // The raw body is parsed without controller.getMessage, so top-level result fields are what
      // the ResultEntity holds.
      resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
      controller.notifyCallback(callback, resultEntity);
    } else {
      controller.notifyCallback(callback, null);
    }
  }
}
