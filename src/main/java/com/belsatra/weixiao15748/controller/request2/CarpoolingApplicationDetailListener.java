package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CarpoolingDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * On success the callback gets a CarpoolingDetailEntity. On failure it gets a ResultEntity, so
 * callers must check the result's type.
 */
class CarpoolingApplicationDetailListener implements Response.Listener<JSONObject> {

    final ApplicationController controller;
    final ResultCallback callback;

    CarpoolingApplicationDetailListener(ApplicationController controller,
            ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        CarpoolingDetailEntity entity = null;
        if (response != null) {
            if (controller.isResultSuccess(response.toString())) {
                entity = JsonUtils.fromJson(controller.getMessage(response.toString()), CarpoolingDetailEntity.class);
            } else {
                // The failure path parses the full response, and return stops the success callback
                // from also firing.
                ResultEntity failure = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                controller.notifyCallback(callback, failure);
                return;
            }
        }
        controller.notifyCallback(callback, entity);
    }

}
