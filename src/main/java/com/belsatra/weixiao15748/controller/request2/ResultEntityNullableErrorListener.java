/*
 * Turns a Volley failure on a wiki request into a null result for the callback, through the wiki
 * controller's notifyCallback. This is the same outcome a null response gives in
 * ResultEntityNullableListener.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ResultEntityNullableErrorListener implements Response.ErrorListener {

    final WikiController handler;
    final ResultCallback callback;

    ResultEntityNullableErrorListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.notifyCallback(callback, null);
    }
}
