/*
 * Success listener for OverturnController.subscribe: the whole reply body is parsed into a
 * ResultEntity and delivered without a success check, so the callback reads the server's outcome
 * from that entity.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

final class SubmitResultReporter implements Response.Listener<JSONObject> {

    OverturnController controller;
    ResultCallback callback;

    SubmitResultReporter(OverturnController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        controller.notifyCallback(callback, entity);
    }

}
