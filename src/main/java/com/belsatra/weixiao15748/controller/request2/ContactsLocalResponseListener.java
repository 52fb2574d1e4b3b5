/*
 * Volley success listener that parses the contact list inline on the listener's thread, with no
 * caching. A successful response yields an ArrayList of ContactsPersonEntity from its message
 * field, an unsuccessful one yields a ResultEntity parsed from the whole body, and a null response
 * yields null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

class ContactsLocalResponseListener implements Response.Listener<JSONObject> {
    final SocialController owner;
    final ResultCallback callback;

    ContactsLocalResponseListener(SocialController owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            String responseStr = response.toString();
            if (this.owner.isResultSuccess(responseStr)) {
                // The other contact listeners hand parsing to a background loader, but this one
                // parses directly.
                Type listType = new ContactsLocalTypeToken(this).getType();
                // For {"result":true,"message":[...]}, getMessage returns the array text "[...]"
                // for Gson to parse.
                ArrayList<ContactsPersonEntity> localContacts = JsonUtils.fromJson(
                        this.owner.getMessage(responseStr), listType);
                this.owner.notifyCallback(callback, localContacts);
            } else {
                ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                this.owner.notifyCallback(callback, result);
            }
        } else {
            this.owner.notifyCallback(callback, null);
        }
    }
}
