package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class AddFriendWithMessageResponseListener implements Response.Listener<JSONObject> {
    final SocialController controller;
    final ResultCallback callback;

    AddFriendWithMessageResponseListener(SocialController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Converts any non-null response to a ResultEntity without checking "result"; callers read
        // success from the entity.
        if (response != null) {
            ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            controller.notifyCallback(callback, result);
        } else {
            controller.notifyCallback(callback, null);
        }
    }
}
