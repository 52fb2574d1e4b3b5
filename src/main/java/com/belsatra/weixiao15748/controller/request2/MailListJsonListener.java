/*
 * Parses a mail-list reply into a MailListEntity from the message that RequestManager extracts,
 * logs the raw JSON, and hands the entity to the stored callback, or null when there is no
 * response.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.util.Log;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.MailListEntity;

import org.json.JSONObject;

class MailListJsonListener implements Response.Listener<JSONObject> {

    final RequestManager manager;
    final ResultCallback callback;

    MailListJsonListener(RequestManager manager, ResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Writes the whole reply to the Android log at info level under the tag "list".
        Log.i("list", response.toString());
        if (response != null) {
            // No success check is made here, so a failure body is still parsed as a
            // MailListEntity.
            MailListEntity entity = JsonUtils.fromJson(this.manager.getMessage(response.toString()), MailListEntity.class);
            this.manager.notifyCallback(this.callback, entity);
        } else {
            this.manager.notifyCallback(this.callback, null);
        }
    }
}
