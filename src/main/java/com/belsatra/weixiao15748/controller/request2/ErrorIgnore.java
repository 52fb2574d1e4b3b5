/*
 * Volley error listener that drops every error, so the request's caller gets no notification at
 * all when the request fails.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorIgnore implements Response.ErrorListener {
    final ClassManager owner;

    ErrorIgnore(ClassManager owner) {
        this.owner = owner;
    }

    // Error response handler; errors are ignored
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
