/*
 * Turns a wiki item-comment response into a WikiItemCommentListEntity or a ResultEntity and hands
 * it to the callback through the wiki controller.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiItemCommentListEntity;

import org.json.JSONObject;

class WikiItemCommentListListener implements Response.Listener<JSONObject> {

    final WikiController handler;
    final ResultCallback callback;

    WikiItemCommentListListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The handler judges success on the full response text. The comment list is parsed only
        // from the part its getMessage returns; a failure keeps the whole body, so callers can
        // branch on the result's type.
        if (handler.isResultSuccess(response.toString())) {
            WikiItemCommentListEntity entity = JsonUtils.fromJson(
                    handler.getMessage(response.toString()), WikiItemCommentListEntity.class);
            handler.notifyCallback(callback, entity);
        } else {
            ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            handler.notifyCallback(callback, result);
        }

    }
}
