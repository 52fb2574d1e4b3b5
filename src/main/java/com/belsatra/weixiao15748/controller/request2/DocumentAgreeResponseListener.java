package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Parses the whole response as a ResultEntity without a success check, so server-side failures
 * still arrive as an entity.
 */
class DocumentAgreeResponseListener implements Response.Listener<JSONObject> {

    final ApplicationController controller;
    final ResultCallback callback;

    DocumentAgreeResponseListener(ApplicationController controller,
            ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            controller.notifyCallback(callback, entity);
        } else {
            controller.notifyCallback(callback, null);
        }
    }
}
