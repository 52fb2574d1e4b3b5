package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * The whole reply is passed as a ResultEntity, without checking success first.
 */
class NewsResultEntityListener implements Response.Listener<JSONObject> {

    final NewsController controller;

    final ResultCallback callback;

    NewsResultEntityListener(NewsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject object) {
        ResultEntity result = JsonUtils.fromJson(object.toString(), ResultEntity.class);
        controller.notifyCallback(callback, result);
    }

}
