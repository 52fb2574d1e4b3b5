/*
 * Reports a failed shop-teacher request to the callback as null through the wiki controller's
 * notifyCallback. The VolleyError object itself is not forwarded; only the null result is.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class WikiShopTeacherErrorListener implements Response.ErrorListener {

    final WikiController handler;
    final ResultCallback callback;

    WikiShopTeacherErrorListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.notifyCallback(callback, null);
    }
}
