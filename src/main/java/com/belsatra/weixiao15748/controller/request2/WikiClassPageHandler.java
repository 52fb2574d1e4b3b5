/*
 * Sits on the success side of subscribedWiki, parsing the reply with JsonUtils and delivering the
 * result through the controller. WikiClassPageFailureHandler delivers null on network errors.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiClassListEntity;

import org.json.JSONObject;

/**
 * Handles subscribedWiki replies. The callback receives a WikiClassListEntity on success, otherwise
 * a ResultEntity.
 */
class WikiClassPageHandler implements Response.Listener<JSONObject> {
    final WikiController controller;
    final ResultCallback callback;

    WikiClassPageHandler(WikiController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The success test runs on the whole serialized reply, and only when it passes is the
        // getMessage part parsed as a list. The same entity class serves both wikiItems and
        // subscribedWiki.
        if (controller.isResultSuccess(response.toString())) {
            WikiClassListEntity m = JsonUtils.fromJson(controller.getMessage(response.toString()), WikiClassListEntity.class);
            controller.notifyCallback(callback, m);
        }
        else {
            ResultEntity m = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            controller.notifyCallback(callback, m);
        }
    }
}
