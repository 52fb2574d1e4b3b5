/*
 * Handles the reply to cancelLeave: the body goes through controller.getMessage and the result is
 * parsed into a LeaveStatisticalDetailNewEntity for the callback. A null body sends null, the same
 * value LeaveStatisticalDetailNewErrorListener reports on failure, so callers cannot tell these
 * cases apart from the value alone.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.LeaveStatisticalDetailNewEntity;

import org.json.JSONObject;

class StatisticalDetailNewResponseListener implements Response.Listener<JSONObject> {
  final LeaveRequests controller;
  final ResultCallback callback;

  StatisticalDetailNewResponseListener(LeaveRequests c, ResultCallback cb) {
    controller = c;
    callback = cb;
  }

  @Override
  public void onResponse(JSONObject response) {
    LeaveStatisticalDetailNewEntity statisticalDetailNewEntity = null;
    if (response != null) {
      statisticalDetailNewEntity = JsonUtils.fromJson(controller.getMessage(response.toString()),
          LeaveStatisticalDetailNewEntity.class);
      controller.notifyCallback(callback, statisticalDetailNewEntity);
    } else {
      controller.notifyCallback(callback, null);
    }

  }
}
