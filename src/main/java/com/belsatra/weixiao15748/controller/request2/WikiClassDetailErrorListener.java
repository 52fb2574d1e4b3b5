/*
 * Reports a failed wiki class-detail request to the callback as null through the wiki controller's
 * notifyCallback, so the caller still gets a result call when Volley fails.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class WikiClassDetailErrorListener implements Response.ErrorListener {

    final WikiController handler;
    final ResultCallback callback;

    WikiClassDetailErrorListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.notifyCallback(callback, null);
    }
}
