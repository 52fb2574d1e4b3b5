/*
 * Receives the accept-friend reply from Volley and passes a parsed result, or null, to the
 * caller's ResultCallback via SocialController.notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Success path for acceptFriend, parsing the whole response body into a ResultEntity.
 */
class AcceptFriendListener implements Response.Listener<JSONObject> {
    final SocialController controller;
    final ResultCallback callback;

    AcceptFriendListener(SocialController controller, ResultCallback resultCallback) {
        this.controller = controller;
        this.callback = resultCallback;
    }

    @Override
	public void onResponse(JSONObject response) {
        if (response != null) {
            // The whole object is turned back into text and parsed, so ResultEntity maps top-level
            // fields rather than the message field that the list listeners read.
            this.controller.notifyCallback(this.callback, JsonUtils.fromJson(response.toString(), ResultEntity.class));
        } else {
            this.controller.notifyCallback(this.callback, null);
        }
    }
}
