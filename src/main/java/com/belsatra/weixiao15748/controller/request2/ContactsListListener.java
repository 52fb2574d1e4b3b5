/*
 * Turns the contacts-list reply into a List<ContactPersonEntity> for the caller's ResultCallback.
 * The body is logged and checked with isResultSuccess, and then its message string is parsed with
 * ContactsListTypeToken.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ContactPersonEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class ContactsListListener implements Response.Listener<JSONObject> {
    final SocialController controller;
    final ResultCallback callback;

    ContactsListListener(SocialController controller, ResultCallback resultCallback) {
        this.controller = controller;
        this.callback = resultCallback;
    }

    @Override
	public void onResponse(JSONObject response) {
        if (response != null) {
            LogUtils.d("ContactsController", " [ Contacts list " + response.toString() + " ]");
        }
        // Starts empty, so the callback gets an empty list when the response is null, when it is
        // not successful, or when parsing throws.
        List<ContactPersonEntity> contacts = new ArrayList();
        if (response != null) {
            try {
                if (this.controller.isResultSuccess(response.toString())) {
                    // getString throws JSONException when message is absent; the catch below
                    // swallows it and the empty list is sent.
                    String contactsJson = response.getString("message");
                    // An empty message or the literal "{}" (an object, not an array) keeps the
                    // empty list instead of being handed to Gson.
                    if (!(TextUtils.isEmpty(contactsJson) || contactsJson.equals("{}"))) {
                        contacts = (List) JsonUtils.fromJson(contactsJson, new ContactsListTypeToken(this).getType());
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        this.controller.notifyCallback(this.callback, contacts);
    }
}
