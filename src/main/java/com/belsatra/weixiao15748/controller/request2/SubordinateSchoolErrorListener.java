/*
 * Error listener for a HomeworkController request: it reads JSON from CacheManager with the
 * arguments 0 and 26, runs it through controller.getMessage, and passes the parsed
 * SubordinateSchoolListEntity to the callback, or null when the lookup returns null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.model.jentity.SubordinateSchoolListEntity;

class SubordinateSchoolErrorListener implements Response.ErrorListener {
  final HomeworkController controller;
  final ResultCallback callback;

  SubordinateSchoolErrorListener(HomeworkController c, ResultCallback cb) {
    controller = c;
    callback = cb;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // fall back to the cached copy when the request fails
    String jsonStr = CacheManager.getInstance().getJsonByType(0, 26);
    SubordinateSchoolListEntity entity;
    // A null lookup skips parsing entirely and sends null.
    if (jsonStr != null) {
      entity = JsonUtils.fromJson(controller.getMessage(jsonStr.toString()), SubordinateSchoolListEntity.class);
      controller.notifyCallback(callback, entity);
    } else {
      controller.notifyCallback(callback, null);
    }
  }
}
