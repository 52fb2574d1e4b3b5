/*
 * Converts a wikiItems JSON reply into a typed result for the caller. WikiController pairs it with
 * WikiClassListFailureHandler, which sends null instead.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiClassListEntity;

import org.json.JSONObject;

/**
 * Handles wikiItems replies. The callback receives a WikiClassListEntity on success,
 * otherwise a ResultEntity.
 */
class WikiClassListHandler implements Response.Listener<JSONObject> {
    /**
     * The controller's notifyCallback delivers every result, so this handler never calls the
     * callback directly.
     */
    final WikiController controller;
    final ResultCallback callback;

    WikiClassListHandler(WikiController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The reply is turned back into text because isResultSuccess and getMessage both take
        // strings, so on the success path it is serialized twice.
        if (this.controller.isResultSuccess(response.toString())) {
            WikiClassListEntity m = JsonUtils.fromJson(controller.getMessage(response.toString()), WikiClassListEntity.class);
            this.controller.notifyCallback(this.callback, m);
        }
        else {
            ResultEntity m = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            this.controller.notifyCallback(this.callback, m);
        }
    }
}
