/*
 * Volley error listener that does not fail outright: it loads, in the background, the JSON that
 * CacheManager returns for 0 and 29 and reports it via ContactsFallbackLoadCallback. The callback
 * gets null only when that entry is null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ContactsFallbackErrorListener implements Response.ErrorListener {
    final SocialController owner;
    final ResultCallback callback;

    ContactsFallbackErrorListener(SocialController owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        String memoryContactsJson = CacheManager.getInstance().getJsonByType(0, 29);
        if (memoryContactsJson != null) {
            this.owner.loadInBackground(memoryContactsJson, new ContactsFallbackLoadCallback(this));
        } else {
            this.owner.notifyCallback(this.callback, null);
        }
    }
}
