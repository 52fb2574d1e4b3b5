/*
 * Reports a failed leave request from EventController.leaveEvent by passing null to the callback,
 * with no cache fallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class LeaveEventErrorListener implements Response.ErrorListener {
    final EventController controller;
    final ResultCallback callback;

    LeaveEventErrorListener(EventController aController, ResultCallback aCallback) {
        controller = aController;
        callback = aCallback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }
}
