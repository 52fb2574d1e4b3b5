/*
 * Reports a failed wiki school-list request by passing null to the callback through the wiki
 * controller's notifyCallback. This is the same value the school-list listener sends when parsing
 * throws.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class WikiSchoolListErrorListener implements Response.ErrorListener {

    final WikiController handler;
    final ResultCallback callback;

    WikiSchoolListErrorListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.notifyCallback(callback, null);
    }
}
