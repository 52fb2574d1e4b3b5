/*
 * Error listener owned by CampusServiceController: the VolleyError is ignored and the callback is
 * notified with null, so a transport or server error reaches the caller as a null result.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class CheckInErrorListener implements Response.ErrorListener {
    final CampusServiceController owner;
    final ResultCallback callback;

    CheckInErrorListener(CampusServiceController owner, ResultCallback resultCallback) {
        this.owner = owner;
        this.callback = resultCallback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.owner.notifyCallback(this.callback, null);
    }
}
