/*
 * Error listener that OverturnController.getInvertedDistricts pairs with InvertedDistrictReporter;
 * every Volley failure reaches the caller's callback as null, with the error details dropped.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class InvertedErrorReporter implements Response.ErrorListener {

    OverturnController controller;
    ResultCallback callback;

    InvertedErrorReporter(OverturnController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }

}
