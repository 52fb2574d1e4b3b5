/*
 * Converts a delWikiComment reply into a ResultEntity for the caller, while
 * WikiOverviewFailureHandler covers network errors with null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Handles delWikiComment replies. Every reply is parsed whole as a ResultEntity, with no success
 * check.
 */
class WikiOverviewHandler implements Response.Listener<JSONObject> {
    final WikiController controller;
    final ResultCallback callback;

    WikiOverviewHandler(WikiController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Unlike the success branches of the list handlers, this parses the whole reply text, so
        // callers read the outcome from the ResultEntity itself.
        ResultEntity m = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        controller.notifyCallback(callback, m);
    }
}
