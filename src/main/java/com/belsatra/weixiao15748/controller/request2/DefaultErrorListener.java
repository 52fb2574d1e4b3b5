/*
 * Volley error listener that ignores the VolleyError and reports the failure by passing null to
 * the controller's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class DefaultErrorListener implements Response.ErrorListener {

    DefaultErrorListener(NewsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    private final NewsController controller;
    private final ResultCallback callback;

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error's details are dropped, so a null result is the only failure signal this path
        // gives.
        controller.notifyCallback(callback, null);
    }
}
