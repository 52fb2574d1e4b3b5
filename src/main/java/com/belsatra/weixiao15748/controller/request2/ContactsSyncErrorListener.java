package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.volley.Response;
import com.belsatra.weixiao15748.controller.volley.VolleyError;

/**
 * Sync failures reach the caller as null; the error detail is discarded.
 */
class ContactsSyncErrorListener implements Response.ErrorListener {
    final SocialController owner;
    final ResultCallback callback;

    ContactsSyncErrorListener(SocialController owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.owner.notifyCallback(callback, null);
    }
}
