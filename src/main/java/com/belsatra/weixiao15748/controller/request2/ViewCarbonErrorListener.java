/*
 * Error listener for viewCarbon; it drops the VolleyError and notifies the callback with null, the
 * same value OptionsListResponseListener sends for a null or rejected reply.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ViewCarbonErrorListener implements Response.ErrorListener {
  final LeaveRequests controller;
  final ResultCallback callback;

  ViewCarbonErrorListener(LeaveRequests c, ResultCallback cb) {
    controller = c;
    callback = cb;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    controller.notifyCallback(callback, null);
  }
}
