/*
 * Reports a failed regions request to the caller as null through the controller, dropping the
 * VolleyError. WikiController pairs it with WikiProvinceListJsonListener for the success side.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for regions. Callbacks must accept null as the failure value.
 */
class WikiFailureHandler implements Response.ErrorListener {
    final WikiController controller;
    final ResultCallback callback;

    WikiFailureHandler(WikiController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        controller.notifyCallback(callback, null);
    }
}
