/*
 * Reports a failed join request from EventController.joinEvent by passing null to the callback.
 * There is no cache fallback, so null is the only result on error.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class JoinEventErrorListener implements Response.ErrorListener {
    final EventController controller;
    final ResultCallback callback;

    JoinEventErrorListener(EventController aController, ResultCallback aCallback) {
        controller = aController;
        callback = aCallback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }
}
