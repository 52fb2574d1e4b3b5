package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ClassMessageListEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the "message" field as a ClassMessageListEntity without checking the server's success
 * flag first.
 */
class ClassMessageResponseListener implements Response.Listener<JSONObject> {
    final MyClassController handler;

    final ResultCallback callback;

    ClassMessageResponseListener(MyClassController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Stays null if the "message" key is missing or not a string; the exception is only
        // logged.
        String message = null;
        try {
            message = response.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Parsing runs even when message is null, and whatever fromJson returns is passed on.
        ClassMessageListEntity o = JsonUtils.fromJson(message, ClassMessageListEntity.class);
        handler.notifyCallback(callback, o);
    }
}
