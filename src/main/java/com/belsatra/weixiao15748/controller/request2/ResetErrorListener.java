/*
 * Volley error listener that sends null to the callback through the controller whenever the
 * request fails.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ResetErrorListener implements Response.ErrorListener {

    ResetErrorListener(NewsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    private final NewsController controller;
    private final ResultCallback callback;

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error's type and message are not used, so every failure reaches the callback as the
        // same null.
        controller.notifyCallback(callback, null);
    }
}
