/*
 * Handles the reply to a reject request sent through RepairService. A non-null reply is decoded
 * whole into a ResultEntity for the callback. A null reply sends null, the same value the error
 * listener sends.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class RepairRejectListener implements com.android.volley.Response.Listener<JSONObject> {
    final RepairService owner;
    final com.belsatra.weixiao15748.controller.utils.ResultCallback callback;

    RepairRejectListener(RepairService repairService, com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        owner = repairService;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The null check keeps toString from being called on a missing reply.
        if (response != null) {
            ResultEntity entity = com.belsatra.weixiao15748.controller.utils.JsonUtils.fromJson(response.toString(), ResultEntity.class);
            owner.notifyCallback(callback, entity);
        } else {
            owner.notifyCallback(callback, null);
        }
    }
}
