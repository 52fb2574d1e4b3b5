/*
 * Handles loadCheckOrder replies. The serialized reply decides the branch, and the callback gets
 * either a WikiCheckOrderEntity or a ResultEntity, so it must check the runtime type.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiCheckOrderEntity;

import org.json.JSONObject;

class WikiCheckOrderHandler implements Response.Listener<JSONObject> {
    final WikiController owner;
    final ResultCallback listener;

    WikiCheckOrderHandler(WikiController owner, ResultCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (owner.isResultSuccess(response.toString())) {
            // On success only the part returned by getMessage is parsed, not the whole reply.
            WikiCheckOrderEntity m = JsonUtils.fromJson(owner.getMessage(response.toString()), WikiCheckOrderEntity.class);
            owner.notifyCallback(listener, m);
        }
        else {
            // On failure the full reply text, not the message part, is parsed into a ResultEntity.
            ResultEntity m = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            owner.notifyCallback(listener, m);
        }
    }
}
