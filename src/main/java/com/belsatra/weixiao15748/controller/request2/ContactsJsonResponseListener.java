/*
 * Volley success listener for the contact list with three outcomes. A successful response is
 * loaded in the background, then cached and reported by ContactsCacheSaveCallback. An unsuccessful
 * one is reported as a ResultEntity. A null response falls back to the CacheManager entry for 0
 * and 29, or to null when that entry is absent.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ContactsJsonResponseListener implements Response.Listener<JSONObject> {
    final SocialController owner;
    final ResultCallback callback;

    ContactsJsonResponseListener(SocialController owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            String responseStr = response.toString();
            if (this.owner.isResultSuccess(responseStr)) {
                this.owner.loadInBackground(responseStr, new ContactsCacheSaveCallback(this));
            } else {
                // The whole response is parsed here, not just its message field.
                ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                this.owner.notifyCallback(callback, result);
            }
        } else {
            // Same fallback as ContactsFallbackErrorListener, here taken for a null response body.
            String memoryContactsJson = CacheManager.getInstance().getJsonByType(0, 29);
            if (memoryContactsJson != null) {
                this.owner.loadInBackground(memoryContactsJson, new ContactsFallbackCallback(this));
            } else {
                this.owner.notifyCallback(callback, null);
            }
        }
    }
}
