/*
 * Handles the reply to getLeaveStats and passes the callback one of three values: a ResultEntity
 * when isResultSuccess rejects the body, a LeaveStatsEntity parsed from the whole body otherwise,
 * or null for a null body; callers must check the type.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.LeaveStatsEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class StatsResponseListener implements Response.Listener<JSONObject> {
  final LeaveRequests controller;
  final ResultCallback callback;

  StatsResponseListener(LeaveRequests c, ResultCallback cb) {
    controller = c;
    callback = cb;
  }

  @Override
  public void onResponse(JSONObject response) {
    Object json = null;
    if (response != null) {
      if (!controller.isResultSuccess(response.toString())) {
        final ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        controller.notifyCallback(callback, resultEntity);
        // Returning here keeps a rejected reply from also being parsed as LeaveStatsEntity, so the
        // callback fires only once.
        return;
      }
      json = JsonUtils.fromJson(response.toString(), LeaveStatsEntity.class);
    }
    controller.notifyCallback(callback, json);
  }
}
