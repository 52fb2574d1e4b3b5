/*
 * Volley success listener that parses the message field of a successful response into a
 * UserProfileEntity and reports it. A null or unsuccessful response is reported as null, so the
 * two failure cases look the same to the caller.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.UserProfileEntity;

import org.json.JSONObject;

class UserProfileResponseListener implements Response.Listener<JSONObject> {
    final SocialController owner;
    final ResultCallback callback;

    UserProfileResponseListener(SocialController owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Stays null unless the response is non-null and isResultSuccess returns true.
        UserProfileEntity data = null;
        if (response != null && this.owner.isResultSuccess(response.toString())) {
            data = JsonUtils.fromJson(this.owner.getMessage(response.toString()), UserProfileEntity.class);
        }
        this.owner.notifyCallback(this.callback, data);
    }
}
