/*
 * Volley error listener that relays a failed request to its stored callback as a null result, by
 * way of ClassManager.notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorNullRelay implements Response.ErrorListener {
    final ClassManager owner;
    final ResultCallback request;

    ErrorNullRelay(ClassManager owner, ResultCallback request) {
        this.owner = owner;
        this.request = request;
    }

    // Error response handler
    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError argument is never read, so its details are lost to the caller.
        owner.notifyCallback(request, null);
    }
}
