/*
 * Logs a debug line when the server bind request sent by PushMessageDispatcher.bindServer fails;
 * the error itself is not logged and no state changes.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class BindErrorListener implements Response.ErrorListener {
    final PushMessageDispatcher owner;

    BindErrorListener(PushMessageDispatcher dispatcher) {
        owner = dispatcher;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtils.debug("push", "[  on bind2server  err ]");
    }

}
