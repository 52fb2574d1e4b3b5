/*
 * Volley success listener that passes a successful response to the owner's loadContactsAsync, with
 * ContactsSyncCallback to cache and report the list. An unsuccessful response is reported as a
 * ResultEntity parsed from the full body.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ContactsSyncResponseListener implements Response.Listener<JSONObject> {
    final SocialController owner;
    final ResultCallback callback;

    ContactsSyncResponseListener(SocialController owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            String responseStr = response.toString();
            if (this.owner.isResultSuccess(responseStr)) {
                // The whole response string is handed over, and ContactsSyncCallback casts the
                // loaded result to an ArrayList of ContactsPersonEntity.
                this.owner.loadContactsAsync(responseStr, new ContactsSyncCallback(this));
            } else {
                ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                this.owner.notifyCallback(callback, result);
            }
        }
    }
}
