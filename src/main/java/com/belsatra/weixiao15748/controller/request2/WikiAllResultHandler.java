/*
 * Turns a commentWiki reply into a ResultEntity and hands it to the callback through the
 * controller's notifyCallback. A null reply is forwarded as null, the same value
 * WikiSaveFailureHandler sends on a network error.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Handles commentWiki replies. It does not check the success flag; every reply, successful or not,
 * becomes a ResultEntity.
 */
class WikiAllResultHandler implements Response.Listener<JSONObject> {
    final WikiController controller;
    final ResultCallback callback;
    WikiAllResultHandler(WikiController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Unlike the other reply handlers here, this one tests for a null reply before calling
        // toString.
        if (response != null) {
            ResultEntity m = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            controller.notifyCallback(callback, m);
        } else {
            controller.notifyCallback(callback, null);
        }
    }
}
