/*
 * Success listener used by WikiApiService's removal request. It maps the whole JSON response to a
 * ResultEntity and delivers it with no success check, so success and failure replies both arrive
 * as that entity.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class WikiResultJsonListener implements Response.Listener<JSONObject> {

    WikiResultJsonListener(WikiApiService controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    private final WikiApiService controller;
    private final ResultCallback callback;

    @Override
    public void onResponse(JSONObject response) {
        ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);

        controller.notifyCallback(callback, entity);
    }
}
