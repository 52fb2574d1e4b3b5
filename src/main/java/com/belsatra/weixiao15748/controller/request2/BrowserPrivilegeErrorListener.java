/*
 * Error side of CircleApi.getBrowserPrivilege: any VolleyError, whatever its cause, is discarded,
 * and the callback is notified with null through the owning CircleApi.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class BrowserPrivilegeErrorListener implements Response.ErrorListener {
    final CircleApi owner;
    final ResultCallback callback;

    BrowserPrivilegeErrorListener(CircleApi owner, ResultCallback resultCallback) {
        this.owner = owner;
        this.callback = resultCallback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.owner.notifyCallback(this.callback, null);
    }
}
