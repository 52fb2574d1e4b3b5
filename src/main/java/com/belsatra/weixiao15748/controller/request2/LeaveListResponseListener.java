/*
 * Parses the reply to getSomeoneLeaves: the body text goes through controller.getMessage and the
 * outcome is parsed into a LeaveListEntity for the callback. A null body sends null, just as
 * SomeoneLeavesErrorListener does when the request fails.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.LeaveListEntity;

import org.json.JSONObject;

class LeaveListResponseListener implements Response.Listener<JSONObject> {
  final LeaveRequests controller;
  final ResultCallback callback;

  LeaveListResponseListener(LeaveRequests c, ResultCallback cb) {
    controller = c;
    callback = cb;
  }

  @Override
  public void onResponse(JSONObject response) {
    if (response != null) {
      LeaveListEntity leaveListEntity = JsonUtils.fromJson(controller.getMessage(response.toString()), LeaveListEntity.class);
      controller.notifyCallback(callback, leaveListEntity);
    } else {
      controller.notifyCallback(callback, null);
    }
  }
}
