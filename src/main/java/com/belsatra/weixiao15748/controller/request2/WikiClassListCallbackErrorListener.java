/*
 * When Volley reports an error for the wiki class-list request, the wiki controller's
 * notifyCallback is called with null, so the callback still completes, with no data.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class WikiClassListCallbackErrorListener implements Response.ErrorListener {

    final WikiController handler;
    final ResultCallback callback;

    WikiClassListCallbackErrorListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.notifyCallback(callback, null);
    }
}
