/*
 * Turns the newFriend reply into a List<NewFriendEntity> for the caller's ResultCallback, in the
 * same way as ContactsListListener. It logs the body, checks isResultSuccess, and then parses the
 * message string with NewFriendsListTypeToken.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.NewFriendEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class NewFriendsListListener implements Response.Listener<JSONObject> {
    final SocialController controller;
    final ResultCallback callback;

    NewFriendsListListener(SocialController controller, ResultCallback resultCallback) {
        this.controller = controller;
        this.callback = resultCallback;
    }

    @Override
	public void onResponse(JSONObject response) {
        if (response != null) {
            // Logs under the ContactsController tag with the same text as the contacts list, so
            // the two replies share one log label.
            LogUtils.d("ContactsController", " [ Contacts list " + response.toString() + " ]");
        }
        List<NewFriendEntity> contacts = new ArrayList();
        if (response != null) {
            try {
                if (this.controller.isResultSuccess(response.toString())) {
                    String contactsJson = response.getString("message");
                    // Empty or "{}" messages keep the empty list; a missing message key makes
                    // getString throw, which the catch below absorbs.
                    if (!(TextUtils.isEmpty(contactsJson) || contactsJson.equals("{}"))) {
                        contacts = (List) JsonUtils.fromJson(contactsJson, new NewFriendsListTypeToken(this).getType());
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Reached once per response on every branch, including after a caught exception.
        this.controller.notifyCallback(this.callback, contacts);
    }
}
