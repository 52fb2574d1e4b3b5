/*
 * Volley success listener that decodes a contacts response into ContactPersonEntity items and then
 * calls the callback once. The callback gets an empty list unless the response is non-null, marked
 * successful, and carries a message that is neither empty nor "{}".
 */
package com.belsatra.weixiao15748.controller.request2;

import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ContactPersonEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class ContactPersonListResponseListener implements Response.Listener<JSONObject> {
    final SocialController controller;
    final ResultCallback callback;

    ContactPersonListResponseListener(SocialController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            LogUtils.d("ContactsController", " [ Contacts list " + response.toString() + " ]");
        }
        // Starts as an empty list, so each failed branch, including a caught exception, still
        // reports an empty list rather than null.
        List<ContactPersonEntity> data = new ArrayList<ContactPersonEntity>();
        try {
            if (response != null && this.controller.isResultSuccess(response.toString())) {
                Type listType = new SearchUserListTypeToken(this).getType();
                // getString throws when the message key is missing; the catch below swallows that
                // and keeps the empty list.
                String message = response.getString(JsonControllerBase.messageKey);
                // "{}" is an empty object, not a list, so it is skipped.
                if (!TextUtils.isEmpty(message) && !message.equals("{}")) {
                    data = JsonUtils.fromJson(message, listType);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        controller.notifyCallback(callback, data);
    }


}
