/*
 * Parses a wikiMain reply after a success test on its serialized text and delivers the result
 * through the controller. WikiMainFailureHandler supplies null when the request itself fails.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiMainEntity;

import org.json.JSONObject;

/**
 * Handles wikiMain replies. The callback gets a WikiMainEntity or a ResultEntity,
 * depending on the success flag.
 */
class WikiMainHandler implements Response.Listener<JSONObject> {
    final WikiController controller;
    final ResultCallback callback;

    WikiMainHandler(WikiController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (controller.isResultSuccess(response.toString())) {
            // Only the getMessage part of the reply becomes the WikiMainEntity; the full reply is
            // used for the ResultEntity below.
            WikiMainEntity m = JsonUtils.fromJson(controller.getMessage(response.toString()), WikiMainEntity.class);
            controller.notifyCallback(callback, m);
        }
        else {
            ResultEntity m = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            controller.notifyCallback(callback, m);
        }
    }
}
