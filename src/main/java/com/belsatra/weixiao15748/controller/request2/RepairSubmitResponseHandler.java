/*
 * Volley success listener that fetchRepairRange pairs with RepairRangeErrorListener. It parses the
 * payload that RepairService.getMessage extracts into a RepairItemsApplicationListEntity and
 * reports it through the service's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.RepairItemsApplicationListEntity;

import org.json.JSONObject;

class RepairSubmitResponseHandler implements Response.Listener<JSONObject> {

    final RepairService service;

    final ResultCallback callback;

    RepairSubmitResponseHandler(RepairService service, ResultCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        RepairItemsApplicationListEntity result = null;

        if (jsonObject != null) {
            // The success flag is not checked before the message is extracted and parsed.
            result = JsonUtils.fromJson(service.getMessage(jsonObject.toString()),
                    RepairItemsApplicationListEntity.class);
            service.notifyCallback(callback, result);
        } else {
            // A null body is reported to the callback as null.
            service.notifyCallback(callback, null);
        }
    }

}
