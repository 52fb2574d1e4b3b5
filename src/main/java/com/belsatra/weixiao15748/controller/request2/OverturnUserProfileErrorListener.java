/*
 * Lets callers of OverturnService.profileByQRCode tell three outcomes apart: null means the
 * request failed, a ResultEntity means the server refused, and a UserProfileEntity is the profile
 * itself.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for profileByQRCode: a failure reaches the callback as null.
 */
class OverturnUserProfileErrorListener implements Response.ErrorListener {

    final OverturnService owner;
    final ResultCallback callback;

    OverturnUserProfileErrorListener(OverturnService owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.notifyCallback(callback, null);
    }
}
