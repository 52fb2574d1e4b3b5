package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error listener for the region request that reports any failure to the callback as null,
 * through WikiApiService's notifyCallback.
 */
class WikiProvinceErrorListener implements Response.ErrorListener {

    WikiProvinceErrorListener(WikiApiService controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    private final WikiApiService controller;
    private final ResultCallback callback;

    @Override
    public void onErrorResponse(VolleyError error) {
        // No detail from the error is kept; null is the only failure signal.
        controller.notifyCallback(callback, null);
    }
}
