/*
 * Volley error listener for the credits request that ignores the error and reports null to the
 * callback, so the caller sees a failed request only as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class CreditsErrorListener implements Response.ErrorListener {
    final ContactsController owner;
    final ResultCallback callback;

    CreditsErrorListener(ContactsController owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.owner.notifyCallback(this.callback, null);
    }
}
