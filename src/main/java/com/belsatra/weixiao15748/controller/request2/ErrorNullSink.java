/*
 * Volley error listener that sends a null result to the stored callback through ClassManager
 * whenever the request fails.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorNullSink implements Response.ErrorListener {
    final ClassManager owner;
    final ResultCallback request;

    ErrorNullSink(ClassManager owner, ResultCallback request) {
        this.owner = owner;
        this.request = request;
    }

    // Error response handler
    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError argument is unused, so the callback sees only null and no cause.
        owner.notifyCallback(request, null);
    }
}
