package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CarPoolingApplicationListEntity;

import org.json.JSONObject;

/**
 * Parses the message payload into CarPoolingApplicationListEntity. There is no success check, so
 * what a failed reply yields depends on getMessage and JsonUtils.
 */
class DocumentApprovalListListener implements Response.Listener<JSONObject> {

    final ApplicationController controller;
    final ResultCallback callback;

    DocumentApprovalListListener(ApplicationController controller,
            ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            CarPoolingApplicationListEntity entity = JsonUtils.fromJson(controller.getMessage(response.toString()), CarPoolingApplicationListEntity.class);
            controller.notifyCallback(callback, entity);
        } else {
            controller.notifyCallback(callback, null);
        }
    }

}
