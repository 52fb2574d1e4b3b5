package com.belsatra.weixiao15748.controller.request2;

import com.android.volley.Response;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.SplashEntity;

import org.json.JSONObject;

/**
 * A successful reply gives the callback the SplashEntity in its message; anything else (no splash
 * image) gives null.
 */
class SplashResponseListener implements Response.Listener<JSONObject> {
    final SplashRequester owner;
    final ResultCallback callback;

    SplashResponseListener(SplashRequester owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        Object entity = null;
        if (owner.isResultSuccess(response.toString())) {
            entity = JsonUtils.fromJson(owner.getMessage(response.toString()), SplashEntity.class);
        }
        owner.notifyCallback(callback, entity);
    }
}
