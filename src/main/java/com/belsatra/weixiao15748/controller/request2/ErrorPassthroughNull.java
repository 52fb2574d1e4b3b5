/*
 * Volley error listener that passes null, rather than the error itself, to the stored callback
 * through ClassManager when a request fails.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorPassthroughNull implements Response.ErrorListener {
    final ClassManager owner;
    final ResultCallback request;

    ErrorPassthroughNull(ClassManager owner, ResultCallback request) {
        this.owner = owner;
        this.request = request;
    }

    // Error response handler
    @Override
    public void onErrorResponse(VolleyError error) {
        // The error is not forwarded, so any failure looks the same to the callback: a null
        // result.
        owner.notifyCallback(request, null);
    }
}
