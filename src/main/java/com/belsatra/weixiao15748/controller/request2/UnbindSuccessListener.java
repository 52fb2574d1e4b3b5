/*
 * Logs the server's JSON reply to the unbind request started by
 * PushMessageDispatcher.unbindServer; the push bind state is changed only in onUnbindResult.
 */
package com.belsatra.weixiao15748.controller.request2;

import org.json.JSONObject;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.android.volley.Response;

class UnbindSuccessListener implements Response.Listener<JSONObject> {
    final PushMessageDispatcher owner;

    UnbindSuccessListener(PushMessageDispatcher manager) {
        owner = manager;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtils.debug("push", "[  on unBind2server res=" + response.toString() + " ]");
    }

}
