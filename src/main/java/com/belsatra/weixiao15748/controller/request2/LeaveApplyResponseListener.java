/*
 * Turns a successful reply to createLeaveRequest into a ResultEntity for the callback. The full
 * JSON text is parsed directly; when Volley hands over a null body, null is reported instead,
 * matching LeaveApplyErrorListener.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class LeaveApplyResponseListener implements Response.Listener<JSONObject> {
  final LeaveRequests controller;
  final ResultCallback callback;

  LeaveApplyResponseListener(LeaveRequests c, ResultCallback cb) {
    controller = c;
    callback = cb;
  }

  @Override
  public void onResponse(JSONObject response) {
    ResultEntity resultEntity = null;
    if (response != null) {
      // No success check happens here, so the callback gets a ResultEntity whether the server
      // accepted the application or not.
      resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
      controller.notifyCallback(callback, resultEntity);
    } else {
      controller.notifyCallback(callback, null);
    }
  }
}
