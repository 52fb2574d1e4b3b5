/*
 * Passes null to the callback through the wiki controller's notifyCallback whenever Volley reports
 * an error on the shop order-activity request, so callers handle every failure as a null result.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class WikiShopOrderActivityErrorListener implements Response.ErrorListener {

    final WikiController handler;
    final ResultCallback callback;

    WikiShopOrderActivityErrorListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.notifyCallback(callback, null);
    }
}
