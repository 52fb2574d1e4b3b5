/*
 * Holds the controller and callback so that documentApprovalCarbon failures reach the caller
 * through notifyCallback, the same way as the success side.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Every Volley error on documentApprovalCarbon becomes a null result for the callback.
 */
class LeaveSeeListErrorListener implements Response.ErrorListener {

    final ApplicationController controller;
    final ResultCallback callback;

    LeaveSeeListErrorListener(ApplicationController controller,
            ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }

}
