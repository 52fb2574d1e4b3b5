/*
 * Volley error listener that drops the error and reports null to the callback through the owner,
 * so callers must treat null as a failed request.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ContactsCallErrorListener implements Response.ErrorListener {
    final SocialController owner;
    final ResultCallback callback;

    ContactsCallErrorListener(SocialController owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.notifyCallback(callback, null);
    }
}
