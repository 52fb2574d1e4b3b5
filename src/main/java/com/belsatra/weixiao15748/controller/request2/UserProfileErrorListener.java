/*
 * Volley error listener that discards the error and reports null to the callback through the
 * owner, the same value a failed profile response produces.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserProfileErrorListener implements Response.ErrorListener {
    final SocialController owner;
    final ResultCallback callback;

    UserProfileErrorListener(SocialController owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.owner.notifyCallback(callback, null);
    }
}
