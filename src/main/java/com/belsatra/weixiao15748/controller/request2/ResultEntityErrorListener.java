/*
 * On any Volley error for a wiki request, calls the wiki controller's notifyCallback with null, so
 * the callback learns of the failure but gets none of the error details.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ResultEntityErrorListener implements Response.ErrorListener {

    final WikiController handler;
    final ResultCallback callback;

    ResultEntityErrorListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.notifyCallback(callback, null);
    }
}
