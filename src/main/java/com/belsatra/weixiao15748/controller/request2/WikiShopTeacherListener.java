/*
 * Delivers the shop-teacher response to the callback through the wiki controller. On success it is
 * a WikiShopTeacherEntity parsed from the handler's getMessage part; otherwise it is a
 * ResultEntity parsed from the full body.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiShopTeacherEntity;

import org.json.JSONObject;

class WikiShopTeacherListener implements Response.Listener<JSONObject> {

    final WikiController handler;
    final ResultCallback callback;

    WikiShopTeacherListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The handler decides success from the whole response text, so the same string feeds both
        // the check and the chosen parse. The callback receives exactly one object on either
        // branch.
        if (handler.isResultSuccess(response.toString())) {
            WikiShopTeacherEntity entity = JsonUtils.fromJson(
                    handler.getMessage(response.toString()), WikiShopTeacherEntity.class);
            handler.notifyCallback(callback, entity);
        } else {
            ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            handler.notifyCallback(callback,result);
        }
    }
}
