/*
 * Volley error listener that reports any failed request to the callback as a null result, through
 * the controller's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class NullResultErrorListener implements Response.ErrorListener {

    NullResultErrorListener(NewsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    private final NewsController controller;
    private final ResultCallback callback;

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is dropped here, so null is the only sign of failure the callback sees.
        controller.notifyCallback(callback, null);
    }
}
