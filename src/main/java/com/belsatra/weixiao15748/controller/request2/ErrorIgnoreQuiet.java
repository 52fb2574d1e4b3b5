/*
 * Volley error listener whose handler has an empty body; a failed request produces no callback and
 * no side effect here.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorIgnoreQuiet implements Response.ErrorListener {
    final ClassManager owner;

    ErrorIgnoreQuiet(ClassManager owner) {
        this.owner = owner;
    }

    // Error response handler; errors are ignored
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
