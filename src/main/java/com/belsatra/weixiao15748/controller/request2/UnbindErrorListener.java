/*
 * Logs a debug line when the server unbind request from PushMessageDispatcher.unbindServer fails;
 * the error is not inspected and no state changes.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class UnbindErrorListener implements Response.ErrorListener {
    final PushMessageDispatcher owner;

    UnbindErrorListener(PushMessageDispatcher dispatcher) {
        owner = dispatcher;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtils.debug("push", "[  on unBind2server err ]");
    }

}
