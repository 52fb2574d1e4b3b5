/*
 * Parses the profile reply's message field into a UserProfileMiniEntity and hands it, or null, to
 * the caller's ResultCallback via SocialController.notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;

import org.json.JSONObject;

class UserProfileListener implements Response.Listener<JSONObject> {
    final SocialController controller;
    final ResultCallback callback;

    UserProfileListener(SocialController controller, ResultCallback resultCallback) {
        this.controller = controller;
        this.callback = resultCallback;
    }

    @Override
	public void onResponse(JSONObject response) {
        // Stays null when the response is null or when reading or parsing message throws; unlike
        // the list listeners, no isResultSuccess check is made first.
        UserProfileMiniEntity result = null;
        if (response != null) {
            try {
                result = JsonUtils.fromJson(response.getString("message"), UserProfileMiniEntity.class);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        this.controller.notifyCallback(this.callback, result);
    }
}
