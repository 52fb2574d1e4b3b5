/*
 * Error listener that OverturnController.postReply pairs with ReplyReporter; any Volley failure
 * reaches the caller's callback as null, and the error details are not passed on.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ReplyErrorReporter implements Response.ErrorListener {

    OverturnController controller;
    ResultCallback callback;

    ReplyErrorReporter(OverturnController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }
}
