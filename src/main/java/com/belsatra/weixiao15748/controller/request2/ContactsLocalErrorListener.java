/*
 * Volley error listener that ignores the error detail and reports null to the callback through the
 * owner; null is the only failure signal it sends.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ContactsLocalErrorListener implements Response.ErrorListener {
    final SocialController owner;
    final ResultCallback callback;

    ContactsLocalErrorListener(SocialController owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.owner.notifyCallback(callback, null);
    }
}
