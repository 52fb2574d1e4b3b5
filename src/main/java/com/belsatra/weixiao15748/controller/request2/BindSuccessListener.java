/*
 * Logs the server's JSON reply to the bind request sent by PushMessageDispatcher.bindServer under
 * the "push" tag; nothing else happens on success.
 */
package com.belsatra.weixiao15748.controller.request2;

import org.json.JSONObject;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.android.volley.Response;

class BindSuccessListener implements Response.Listener<JSONObject> {

    final PushMessageDispatcher owner;

    BindSuccessListener(PushMessageDispatcher dispatcher) {
        owner = dispatcher;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtils.debug("push", "[  on bind2server  res=" + response.toString() + " ]");
    }

}
