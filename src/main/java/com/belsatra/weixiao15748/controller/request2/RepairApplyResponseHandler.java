/*
 * Volley success listener used by loadRepairItems. It extracts the payload from the response
 * through RepairService.getMessage, parses it into a RepairItemsApplicationListEntity, and reports
 * it through the service's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.RepairItemsApplicationListEntity;

import org.json.JSONObject;

class RepairApplyResponseHandler implements Response.Listener<JSONObject> {

    final RepairService service;

    final ResultCallback callback;

    RepairApplyResponseHandler(RepairService service, ResultCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        RepairItemsApplicationListEntity result = null;

        if (jsonObject != null) {
            // getMessage receives the full body text and returns the part that is parsed. The
            // service's isResultSuccess is not called first, so a failure reply is parsed like any
            // other.
            result = JsonUtils.fromJson(service.getMessage(jsonObject.toString()),
                    RepairItemsApplicationListEntity.class);

            service.notifyCallback(callback, result);
        } else {
            // A null body yields null, matching RepairApplyErrorHandler.
            service.notifyCallback(callback, null);
        }
    }

}
