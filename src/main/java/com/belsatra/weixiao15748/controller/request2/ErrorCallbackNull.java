/*
 * Volley error listener that reports a failed request to its stored callback by passing null
 * through the owning ClassManager, so callers see failure only as a null result.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorCallbackNull implements Response.ErrorListener {
    final ClassManager owner;
    final ResultCallback request;

    ErrorCallbackNull(ClassManager owner, ResultCallback request) {
        this.owner = owner;
        this.request = request;
    }

    // Error response handler
    @Override
    public void onErrorResponse(VolleyError error) {
        owner.notifyCallback(request, null);
    }
}
