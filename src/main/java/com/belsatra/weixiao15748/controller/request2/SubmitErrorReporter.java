/*
 * Error listener that OverturnController.getOverturnSchools pairs with OverturnListReporter; every
 * Volley failure reaches the caller's callback as null, and the error details are dropped.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SubmitErrorReporter implements Response.ErrorListener {

    OverturnController controller;
    ResultCallback callback;

    SubmitErrorReporter(OverturnController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }

}
