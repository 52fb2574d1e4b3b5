/*
 * Reports a failed delete-favorite request from Volley by calling the wiki controller's
 * notifyCallback with null, so the waiting callback still runs and sees no result.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteFavoriteWikiErrorListener implements Response.ErrorListener {

    final WikiController handler;
    final ResultCallback callback;

    DeleteFavoriteWikiErrorListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.notifyCallback(callback, null);
    }
}
