/*
 * Volley error listener that reports every failed request to the callback as a null result through
 * the controller.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class FailedResultErrorListener implements Response.ErrorListener {

    FailedResultErrorListener(NewsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    private final NewsController controller;
    private final ResultCallback callback;

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error object is ignored, so the callback cannot tell one cause of failure from
        // another and sees only null.
        controller.notifyCallback(callback, null);
    }
}
