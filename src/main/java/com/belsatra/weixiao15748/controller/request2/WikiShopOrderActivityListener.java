/*
 * Turns a shop order-activity response into a WikiShopOrderActivityEntity or a ResultEntity and
 * hands it to the callback through the wiki controller.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiShopOrderActivityEntity;

import org.json.JSONObject;

class WikiShopOrderActivityListener implements Response.Listener<JSONObject> {

    final WikiController handler;
    final ResultCallback callback;

    WikiShopOrderActivityListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The handler's isResultSuccess checks the full response text. On success only the
        // getMessage part is parsed; on failure the whole body is parsed, so the callback can tell
        // outcomes apart by the object's type.
        if (handler.isResultSuccess(response.toString())) {
            WikiShopOrderActivityEntity entity = JsonUtils.fromJson(
                    handler.getMessage(response.toString()), WikiShopOrderActivityEntity.class);
            handler.notifyCallback(callback, entity);
        } else {
            ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            handler.notifyCallback(callback, result);
        }


    }
}
