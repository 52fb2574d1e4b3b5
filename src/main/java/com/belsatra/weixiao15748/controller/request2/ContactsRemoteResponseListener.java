/*
 * Volley success listener that hands a successful response to the owner's loadAsync, with
 * ContactsRemoteCallback to cache and report the list. An unsuccessful response is reported as a
 * ResultEntity parsed from the whole body, and a null response as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ContactsRemoteResponseListener implements Response.Listener<JSONObject> {
    final SocialController owner;
    final ResultCallback callback;

    ContactsRemoteResponseListener(SocialController owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            String responseStr = response.toString();
            if (this.owner.isResultSuccess(responseStr)) {
                // The full response string is passed on, not just its message field.
                this.owner.loadAsync(responseStr, new ContactsRemoteCallback(this));
            } else {
                ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                this.owner.notifyCallback(callback, result);
            }
        } else {
            this.owner.notifyCallback(callback, null);
        }
    }
}
