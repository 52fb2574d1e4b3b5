/*
 * Parses a wiki class-list response and passes the result to the callback through the wiki
 * controller, using the same success and failure split as WikiClassListCallbackListener.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiClassListEntity;

import org.json.JSONObject;

class WikiClassListListener implements Response.Listener<JSONObject> {

    final WikiController handler;
    final ResultCallback callback;

    WikiClassListListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // When the handler accepts the response, its getMessage part becomes a
        // WikiClassListEntity. Otherwise the full body becomes a ResultEntity, so the callback can
        // branch on the object's type.
        if (handler.isResultSuccess(response.toString())) {
            WikiClassListEntity entity = JsonUtils.fromJson(
                    handler.getMessage(response.toString()), WikiClassListEntity.class);
            handler.notifyCallback(callback, entity);
        } else {
            ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            handler.notifyCallback(callback, result);
        }


    }
}
