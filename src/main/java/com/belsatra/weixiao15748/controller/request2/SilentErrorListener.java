/*
 * Ignores failures of the bind-state report sent by PushMessageDispatcher.reportBindState; nothing
 * is logged and nothing is retried.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SilentErrorListener implements Response.ErrorListener {
    final PushMessageDispatcher owner;

    SilentErrorListener(PushMessageDispatcher dispatcher) {
        owner = dispatcher;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
    }

}
