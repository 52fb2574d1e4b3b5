/*
 * Volley error listener that reports a failed request to the stored callback as a null result,
 * sent through ClassManager.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorResultNull implements Response.ErrorListener {
    final ClassManager owner;
    final ResultCallback request;

    ErrorResultNull(ClassManager owner, ResultCallback request) {
        this.owner = owner;
        this.request = request;
    }

    // Error response handler
    @Override
    public void onErrorResponse(VolleyError error) {
        // No part of the VolleyError reaches the callback; null is the only failure signal the
        // callback receives.
        owner.notifyCallback(request, null);
    }
}
