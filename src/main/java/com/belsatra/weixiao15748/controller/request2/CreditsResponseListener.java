/*
 * Volley success listener for the credits request. A successful response has its message field
 * parsed into a CreditsEntity, an unsuccessful one is parsed whole into a ResultEntity, and a null
 * response yields null; each outcome is reported once to the callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CreditsEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class CreditsResponseListener implements Response.Listener<JSONObject> {
    final ContactsController owner;
    final ResultCallback callback;

    CreditsResponseListener(ContactsController owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (this.owner.isResultSuccess(response.toString())) {
                // For {"result":true,"message":{...}}, getMessage returns the object's JSON text,
                // which Gson turns into the CreditsEntity.
                CreditsEntity data = JsonUtils.fromJson(this.owner.getMessage(response.toString()), CreditsEntity.class);
                this.owner.notifyCallback(callback, data);
            } else {
                ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                this.owner.notifyCallback(callback, result);
            }
        } else {
            this.owner.notifyCallback(callback, null);
        }
    }
}
