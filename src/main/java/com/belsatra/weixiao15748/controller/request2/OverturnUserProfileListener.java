/*
 * Splits a profile reply on the owner's isResultSuccess. An accepted reply has its message pulled
 * out by owner.getMessage and parsed into a UserProfileEntity. Any other reply is parsed whole as
 * a ResultEntity. Neither parse sits in a try block here, unlike the list listeners.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileEntity;

import org.json.JSONObject;

class OverturnUserProfileListener implements Response.Listener<JSONObject> {

    final OverturnService owner;
    final ResultCallback callback;

    OverturnUserProfileListener(OverturnService owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (owner.isResultSuccess(response.toString())) {
            final UserProfileEntity entity = JsonUtils.fromJson(owner.getMessage(response.toString()), UserProfileEntity.class);
            owner.notifyCallback(callback, entity);
        } else {
            final ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            owner.notifyCallback(callback, entity);
        }
    }
}
