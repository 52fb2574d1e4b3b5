/*
 * Success listener used by NewsController.innerLinkModule whose callback receives either a
 * NewsEntity or a ResultEntity, depending on the response status.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.NewsEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class NewsResponseListener implements Response.Listener<JSONObject> {

    final NewsController controller;

    final ResultCallback callback;

    NewsResponseListener(NewsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject object) {
        if (controller.isResultSuccess(object.toString())) {
            // A success status yields a NewsEntity parsed from the message body, which may be null
            // if that body does not parse.
            NewsEntity entity = JsonUtils.fromJson(controller.getMessage(object.toString()), NewsEntity.class);
            controller.notifyCallback(callback, entity);
        }
        else {
            // Otherwise the full response is parsed, which keeps its top-level fields for the
            // caller.
            ResultEntity result = JsonUtils.fromJson(object.toString(), ResultEntity.class);
            controller.notifyCallback(callback, result);
        }
    }

}
