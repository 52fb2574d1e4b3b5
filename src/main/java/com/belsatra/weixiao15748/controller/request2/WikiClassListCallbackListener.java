/*
 * Delivers a wiki class-list response to the callback through the wiki controller: as a
 * WikiClassListEntity when isResultSuccess accepts it, and as a ResultEntity otherwise.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiClassListEntity;

import org.json.JSONObject;

class WikiClassListCallbackListener implements Response.Listener<JSONObject> {

    final WikiController handler;
    final ResultCallback callback;

    WikiClassListCallbackListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // On success only the payload returned by the handler's getMessage is parsed. On failure
        // the full body is parsed, so the failure reaches the callback as a ResultEntity instead
        // of a class list.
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
