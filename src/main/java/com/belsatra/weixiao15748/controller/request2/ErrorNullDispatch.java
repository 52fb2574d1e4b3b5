/*
 * Volley error listener that turns any request failure into a null result sent to the stored
 * callback through ClassManager.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorNullDispatch implements Response.ErrorListener {
    final ClassManager owner;
    final ResultCallback request;

    ErrorNullDispatch(ClassManager owner, ResultCallback request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is not forwarded, so the callback cannot tell one kind of failure from
        // another.
        owner.notifyCallback(request, null);
    }
}
