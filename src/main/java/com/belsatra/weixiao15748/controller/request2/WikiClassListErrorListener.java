/*
 * Volley error listener for the wiki class-list request. It passes null to the callback through
 * the wiki controller's notifyCallback, giving the caller one no-data outcome for every failure.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class WikiClassListErrorListener implements Response.ErrorListener {

    final WikiController handler;
    final ResultCallback callback;

    WikiClassListErrorListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.notifyCallback(callback, null);
    }
}
