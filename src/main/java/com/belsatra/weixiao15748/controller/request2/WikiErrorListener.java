/*
 * Volley error listener for WikiApiService requests that reports any failure as a null result
 * through the service's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class WikiErrorListener implements Response.ErrorListener {

    WikiErrorListener(WikiApiService controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    private final WikiApiService controller;
    private final ResultCallback callback;

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is ignored, so every failure looks the same to the callback.
        controller.notifyCallback(callback, null);
    }
}
