/*
 * Turns a RepairService repair-items reply into the callback's value. A failed reply is decoded
 * whole as a ResultEntity. A successful reply has its message part, taken out by getMessage,
 * decoded as a RepairItemsDetailEntity.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.model.jentity.RepairItemsDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class RepairItemsListener implements com.android.volley.Response.Listener<JSONObject> {
    final RepairService owner;
    final com.belsatra.weixiao15748.controller.utils.ResultCallback callback;

    RepairItemsListener(RepairService repairService, com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        owner = repairService;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // This stays null when the reply is null, so the final notify then sends null.
        RepairItemsDetailEntity entity = null;
        if (response != null) {
            if (!owner.isResultSuccess(response.toString())) {
                ResultEntity resultEntity = com.belsatra.weixiao15748.controller.utils.JsonUtils.fromJson(response.toString(), ResultEntity.class);
                owner.notifyCallback(callback, resultEntity);
                // Returning here stops the notify below from firing a second time, so the callback
                // runs once per reply.
                return;
            } else {
                entity = com.belsatra.weixiao15748.controller.utils.JsonUtils.fromJson(owner.getMessage(response.toString()), RepairItemsDetailEntity.class);
            }
        }
        owner.notifyCallback(callback, entity);
    }
}
