package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for delWikiComment. Failures reach the callback as null, and the error details
 * are dropped.
 */
class WikiOverviewFailureHandler implements Response.ErrorListener {
    final WikiController controller;
    final ResultCallback callback;

    WikiOverviewFailureHandler(WikiController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        controller.notifyCallback(callback, null);
    }
}
