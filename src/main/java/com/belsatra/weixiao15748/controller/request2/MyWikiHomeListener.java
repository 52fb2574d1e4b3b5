/*
 * Converts the wiki-home response into a MyWikiHomeEntity or a ResultEntity and passes it to the
 * callback through the wiki controller.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.MyWikiHomeEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class MyWikiHomeListener implements Response.Listener<JSONObject> {

    final WikiController handler;
    final ResultCallback callback;

    MyWikiHomeListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The handler judges success from the full response text. On success, only the part its
        // getMessage extracts is parsed; on failure, the whole body becomes a ResultEntity, so
        // callers can tell the two cases apart by type.
        if (handler.isResultSuccess(response.toString())) {
            MyWikiHomeEntity myWikiHomeEntity = JsonUtils.fromJson(handler.getMessage(response.toString()), MyWikiHomeEntity.class);
            handler.notifyCallback(callback, myWikiHomeEntity);
        } else {
            ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            handler.notifyCallback(callback, result);
        }
    }
}
