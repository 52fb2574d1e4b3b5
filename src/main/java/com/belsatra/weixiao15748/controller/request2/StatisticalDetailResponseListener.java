/*
 * Handles the reply to getLeaveStatsByClass: controller.getMessage is applied to the body text and
 * the outcome is parsed into a LeaveStatisticalDetailEntity for the callback. A null body sends
 * null, the same value LeaveStatisticalDetailErrorListener reports on failure, so callers see one
 * null for both.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.LeaveStatisticalDetailEntity;

import org.json.JSONObject;

class StatisticalDetailResponseListener implements Response.Listener<JSONObject> {
  final LeaveRequests controller;
  final ResultCallback callback;

  StatisticalDetailResponseListener(LeaveRequests c, ResultCallback cb) {
    controller = c;
    callback = cb;
  }

  @Override
  public void onResponse(JSONObject response) {
    LeaveStatisticalDetailEntity statisticalDetailEntity = null;
    if (response != null) {
      statisticalDetailEntity = JsonUtils.fromJson(controller.getMessage(response.toString()),
          LeaveStatisticalDetailEntity.class);
      controller.notifyCallback(callback, statisticalDetailEntity);
    } else {
      controller.notifyCallback(callback, null);
    }

  }
}
