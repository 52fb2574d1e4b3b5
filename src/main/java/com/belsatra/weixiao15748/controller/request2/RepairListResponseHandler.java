/*
 * Volley success listener for loadRepairItemsStats that branches on the service's success check. A
 * failed reply reaches the callback as a ResultEntity, and a successful one as a
 * RepairItemsApplicationListEntity parsed from the extracted message.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.RepairItemsApplicationListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class RepairListResponseHandler implements Response.Listener<JSONObject> {

    final RepairService service;

    final ResultCallback callback;

    RepairListResponseHandler(RepairService service, ResultCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        RepairItemsApplicationListEntity result = null;

        if (jsonObject != null) {
            // When isResultSuccess rejects the body, the whole body is parsed as a ResultEntity
            // and sent instead. The callback can therefore receive either of two types and must
            // check which one it got.
            if (!service.isResultSuccess(jsonObject.toString())) {
                ResultEntity entity = JsonUtils.fromJson(jsonObject.toString(),
                        ResultEntity.class);
                service.notifyCallback(callback, entity);
                // This early return keeps the callback from being notified a second time by the
                // final call below.
                return;
            }
            // This is reached only on success. Only the text that getMessage returns is parsed
            // into the list entity.
            result = JsonUtils.fromJson(service.getMessage(jsonObject.toString()),
                    RepairItemsApplicationListEntity.class);
        }

        // This call is shared by the success path and the null-body path; a null body leaves
        // result as null.
        service.notifyCallback(callback, result);
    }

}
