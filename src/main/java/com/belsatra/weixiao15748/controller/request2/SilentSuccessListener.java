/*
 * Accepts and discards the server's reply to PushMessageDispatcher.reportBindState, so that report
 * is fire-and-forget.
 */
package com.belsatra.weixiao15748.controller.request2;

import org.json.JSONObject;

import com.android.volley.Response;

class SilentSuccessListener implements Response.Listener<JSONObject> {
    final PushMessageDispatcher owner;

    SilentSuccessListener(PushMessageDispatcher dispatcher) {
        owner = dispatcher;
    }

    @Override
    public void onResponse(JSONObject response) {
    }

}
