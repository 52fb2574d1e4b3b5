/*
 * Parses the reply to viewCarbon into a list of LeaveSeeInformThePeopleEntity and passes one value
 * to the callback: the list, or null when the body is null, isResultSuccess rejects it, the
 * message is empty or "{}", or any step throws.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.LeaveSeeInformThePeopleEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

class OptionsListResponseListener implements Response.Listener<JSONObject> {
  final LeaveRequests controller;
  final ResultCallback callback;

  OptionsListResponseListener(LeaveRequests c, ResultCallback cb) {
    controller = c;
    callback = cb;
  }

  @Override
  public void onResponse(JSONObject response) {
    ArrayList<LeaveSeeInformThePeopleEntity> json = null;
    if (response != null) {
      try {
        if (response != null && controller.isResultSuccess(response.toString())) {
          Type type = new InformListTypeToken(this).getType();
          String map = response.getString("message");
          // An empty message or an empty object "{}" is not a list, so parsing is skipped and json
          // stays null.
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
