/*
 * Turns a wiki class-detail response into a WikiClassDetailEntity on success, or a ResultEntity
 * otherwise, and hands it to the callback through the wiki controller.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiClassDetailEntity;

import org.json.JSONObject;

class WikiClassDetailListener implements Response.Listener<JSONObject> {

    final WikiController handler;
    final ResultCallback callback;

    WikiClassDetailListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The handler decides success from the full text. On success only its getMessage part is
        // parsed; on failure the whole body is kept, so the callback can tell the outcomes apart
        // by the object's type.
        if (handler.isResultSuccess(response.toString())) {
            WikiClassDetailEntity entity = JsonUtils.fromJson(
                    handler.getMessage(response.toString()), WikiClassDetailEntity.class);
            handler.notifyCallback(callback, entity);
        } else {
            ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            handler.notifyCallback(callback, result);
        }


    }
}
