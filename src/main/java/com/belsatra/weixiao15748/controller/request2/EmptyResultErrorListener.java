/*
 * Volley error listener that discards the VolleyError and tells the caller of the failure by
 * sending a null result through the controller.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class EmptyResultErrorListener implements Response.ErrorListener {

    EmptyResultErrorListener(NewsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    private final NewsController controller;
    private final ResultCallback callback;

    @Override
    public void onErrorResponse(VolleyError error) {
        // Nothing from the error reaches the callback; null alone marks that the request failed.
        controller.notifyCallback(callback, null);
    }
}
