/*
 * Turns a JSON reply into a CreditRulesEntity for the callback, using ContactsController's status
 * check and message extraction.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CreditRulesEntity;

import org.json.JSONObject;

class CreditRulesResponseListener implements Response.Listener<JSONObject> {

    final ContactsController controller;
    final ResultCallback callback;

    CreditRulesResponseListener(ContactsController controller,
            final ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Each path makes one notifyCallback call: the parsed entity when the response is non-null
        // and isResultSuccess holds, null otherwise. There is no try block, so an exception from
        // parsing is not caught here.
        if (response != null) {
            if (controller.isResultSuccess(response.toString())) {
                CreditRulesEntity result = JsonUtils.fromJson(controller.getMessage(response.toString()), CreditRulesEntity.class);
                controller.notifyCallback(callback, result);
            } else {
                controller.notifyCallback(callback, null);
            }
        } else {
            controller.notifyCallback(callback, null);
        }
    }

}
