/*
 * Reports a failed mail-deletion request from RequestManager by ignoring the VolleyError and
 * passing null to the stored callback through the manager's notifyCallback, so callers treat a
 * network error as a null result.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class DelMailErrorListener implements Response.ErrorListener {
    final RequestManager manager;
    final ResultCallback callback;

    DelMailErrorListener(RequestManager manager, ResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.manager.notifyCallback(this.callback, null);
    }
}
