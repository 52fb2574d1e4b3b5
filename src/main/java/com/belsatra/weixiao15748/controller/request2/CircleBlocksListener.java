/*
 * Success side of CircleApi.loadBlocks: a non-null reply is parsed whole as CircleBlocksEntity and
 * passed to the callback, and a null reply gives null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CircleBlocksEntity;

import org.json.JSONObject;

class CircleBlocksListener implements Response.Listener<JSONObject> {
    final CircleApi owner;
    final ResultCallback callback;

    CircleBlocksListener(CircleApi owner, ResultCallback resultCallback) {
        this.owner = owner;
        this.callback = resultCallback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            // isResultSuccess is not consulted, so a failure body is also parsed as
            // CircleBlocksEntity.
            this.owner.notifyCallback(this.callback, JsonUtils.fromJson(response.toString(), CircleBlocksEntity.class));
        } else {
            this.owner.notifyCallback(this.callback, null);
        }
    }
}
