/*
 * Volley error listener that discards the error and reports null to the callback through the
 * owner, so the caller sees a failed refresh only as a null result.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ContactsRefreshErrorListener implements Response.ErrorListener {
    final SocialController owner;
    final ResultCallback callback;

    ContactsRefreshErrorListener(SocialController owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.owner.notifyCallback(callback, null);
    }
}
