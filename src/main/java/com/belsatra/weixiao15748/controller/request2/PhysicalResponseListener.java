/*
 * Delivers a physical response to the callback. It sends a PhysicalEntity parsed from the message
 * part on success, a ResultEntity from the full response on any other result, and null for a
 * missing response.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.PhysicalEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class PhysicalResponseListener implements Response.Listener<JSONObject> {
    final SpaceController controller;
    final ResultCallback callback;

    PhysicalResponseListener(SpaceController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (controller.isResultSuccess(response.toString())) {
                // The parse reads the message part, so fields outside it do not reach
                // PhysicalEntity.
                PhysicalEntity entity = JsonUtils.fromJson(controller.getMessage(response.toString()), PhysicalEntity.class);
                controller.notifyCallback(callback, entity);
            } else {
                ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                // The whole response is parsed here, unlike the success path.
                controller.notifyCallback(callback, entity);
            }
        } else {
            controller.notifyCallback(callback, null);
        }
    }
}
