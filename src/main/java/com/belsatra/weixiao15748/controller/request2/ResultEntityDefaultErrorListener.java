/*
 * Volley error listener that reports any failed wiki request to its callback as null, through the
 * wiki controller's notifyCallback. The VolleyError itself is not passed on.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ResultEntityDefaultErrorListener implements Response.ErrorListener {

    final WikiController handler;
    final ResultCallback callback;

    ResultEntityDefaultErrorListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.notifyCallback(callback, null);
    }
}
