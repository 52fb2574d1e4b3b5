/*
 * Delivers a physical list response to the callback. A successful result has its message part
 * parsed into PhysicalListEntity. Any other result has the whole response parsed into
 * ResultEntity, and a null response is delivered as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.PhysicalListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class PhysicalListResponseListener implements Response.Listener<JSONObject> {
    final SpaceController controller;
    final ResultCallback callback;

    PhysicalListResponseListener(SpaceController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (controller.isResultSuccess(response.toString())) {
                // The list arrives wrapped in PhysicalListEntity, so a Class literal is used
                // rather than a TypeToken.
                PhysicalListEntity entity = JsonUtils.fromJson(controller.getMessage(response.toString()), PhysicalListEntity.class);
                controller.notifyCallback(callback, entity);
            } else {
                ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                // The callback must be ready for a ResultEntity here instead of the list entity.
                controller.notifyCallback(callback, entity);
            }
        } else {
            controller.notifyCallback(callback, null);
        }
    }
}
