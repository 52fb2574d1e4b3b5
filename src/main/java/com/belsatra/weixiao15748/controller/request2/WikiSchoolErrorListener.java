package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error listener for the school-list request that sends a null result to the callback via
 * WikiApiService's notifyCallback.
 */
class WikiSchoolErrorListener implements Response.ErrorListener {

    WikiSchoolErrorListener(WikiApiService controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    private final WikiApiService controller;
    private final ResultCallback callback;

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is discarded, so the callback cannot tell the causes of failure apart.
        controller.notifyCallback(callback, null);
    }
}
