/*
 * Parses the delete-favorite response as a ResultEntity and hands it to the callback through the
 * wiki controller.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class DeleteFavoriteWikiListener implements Response.Listener<JSONObject> {

    final WikiController handler;
    final ResultCallback callback;

    DeleteFavoriteWikiListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // There is no isResultSuccess check here: success and failure are both parsed into the
        // ResultEntity shape, and the caller reads the outcome from it. A null response passes
        // null instead.
        if (response != null) {
            ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            handler.notifyCallback(callback, entity);
        } else {
            handler.notifyCallback(callback, null);
        }
    }
}
