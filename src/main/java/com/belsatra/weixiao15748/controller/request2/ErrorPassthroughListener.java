/*
 * Volley error listener that turns any request failure into a null result delivered to the
 * callback via the controller's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorPassthroughListener implements Response.ErrorListener {

    ErrorPassthroughListener(NewsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    private final NewsController controller;
    private final ResultCallback callback;

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is not inspected, so timeouts, server errors and parse errors all look
        // the same to the callback.
        controller.notifyCallback(callback, null);
    }
}
