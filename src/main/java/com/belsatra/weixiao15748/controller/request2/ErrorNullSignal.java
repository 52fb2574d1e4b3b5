/*
 * Volley error listener that signals a failed request by delivering null to the stored callback
 * via ClassManager.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorNullSignal implements Response.ErrorListener {
    final ClassManager owner;
    final ResultCallback request;

    ErrorNullSignal(ClassManager owner, ResultCallback request) {
        this.owner = owner;
        this.request = request;
    }

    // Error response handler
    @Override
    public void onErrorResponse(VolleyError error) {
        // The error object is not passed on; a null result stands for every kind of failure.
        owner.notifyCallback(request, null);
    }
}
