/*
 * Sends null to the callback through the wiki controller's notifyCallback when the wiki-home
 * request fails in Volley, so the caller has a single path for errors.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class MyWikiHomeErrorListener implements Response.ErrorListener {

    final WikiController handler;
    final ResultCallback callback;

    MyWikiHomeErrorListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.notifyCallback(callback, null);
    }
}
