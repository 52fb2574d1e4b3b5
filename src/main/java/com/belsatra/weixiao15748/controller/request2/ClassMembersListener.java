/*
 * Volley success listener that parses the JSON body into a ClassAllMembersEntity and passes it, or
 * null, to the caller through the controller's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ClassAllMembersEntity;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;

import org.json.JSONObject;

class ClassMembersListener implements Response.Listener<JSONObject> {
    final MessageController controller;

    final ResultCallback callback;

    ClassMembersListener(MessageController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Starts as null, so a missing body or a parse exception still reaches the callback as
        // null instead of ending the call with nothing delivered.
        ClassAllMembersEntity entity = null;
        if (response != null) {
            try {
                entity = JsonUtils.fromJson(response.toString(), ClassAllMembersEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        controller.notifyCallback(this.callback, entity);
    }
}
