/*
 * Volley error listener that passes null to the stored callback through ClassManager whenever the
 * request fails.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorNullNotify implements Response.ErrorListener {
    final ClassManager owner;
    final ResultCallback request;

    ErrorNullNotify(ClassManager owner, ResultCallback request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error object is dropped; null is the only failure signal the callback receives,
        // whatever went wrong.
        owner.notifyCallback(request, null);
    }
}
