/*
 * Parses the reply to getLeaveOptions into a list of LeaveOptionsEntity read from the "message"
 * field. A null body, a rejected result, an empty or "{}" message, or any exception leaves the
 * value null; the callback is notified once at the end in every case.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.LeaveOptionsEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

class OptionsResponseListener implements Response.Listener<JSONObject> {
  final LeaveRequests controller;
  final ResultCallback callback;

  OptionsResponseListener(LeaveRequests c, ResultCallback cb) {
    controller = c;
    callback = cb;
  }

  @Override
  public void onResponse(JSONObject response) {
    ArrayList<LeaveOptionsEntity> json = null;
    if (response != null) {
      try {
        if (controller.isResultSuccess(response.toString())) {
          Type type = new OptionsTypeToken(this).getType();
          // getString throws when "message" is missing, and the catch then leaves json null rather
          // than skipping the callback.
          String map = response.getString("message");
          if (!TextUtils.isEmpty(map) && !map.equals("{}")) {
            json = JsonUtils.fromJson(map, type);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    controller.notifyCallback(callback, json);
  }
}
