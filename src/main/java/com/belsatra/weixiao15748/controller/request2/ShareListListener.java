/*
 * Turns a FileController share-list reply into an ArrayList<ShareEntity> for the caller's
 * ResultCallback. Once isResultSuccess passes, the message string is parsed with
 * ShareListTypeToken.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ShareEntity;

import java.util.ArrayList;

import org.json.JSONObject;

class ShareListListener implements Response.Listener<JSONObject> {
    final FileController controller;
    final ResultCallback callback;

    ShareListListener(FileController controller, ResultCallback resultCallback) {
        this.controller = controller;
        this.callback = resultCallback;
    }

    @Override
	public void onResponse(JSONObject response) {
        // Starts empty, so a null response, a failed result, an empty or "{}" message, or any
        // thrown exception each deliver an empty list.
        ArrayList<ShareEntity> shares = new ArrayList();
        if (response != null) {
            try {
                if (this.controller.isResultSuccess(response.toString())) {
                    // getString throws JSONException when the message key is missing; the catch
                    // prints the trace and keeps the empty list.
                    String contacts = response.getString("message");
                    if (!(TextUtils.isEmpty(contacts) || contacts.equals("{}"))) {
                        shares = (ArrayList) JsonUtils.fromJson(contacts, new ShareListTypeToken(this).getType());
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        this.controller.notifyCallback(this.callback, shares);
    }
}
