/*
 * Success handler for approveCarPooling. It parses the full reply as a ResultEntity, without
 * calling getMessage, and passes it to the callback. A null reply is passed on as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class CarPoolingDetailResponseListener implements Response.Listener<JSONObject> {

    final CarPoolingController controller;
    final ResultCallback callback;

    CarPoolingDetailResponseListener(CarPoolingController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            // This runs for any reply status, because no isResultSuccess check comes before the
            // parse.
            ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            this.controller.notifyCallback(this.callback, result);
        } else {
            this.controller.notifyCallback(this.callback, null);
        }

    }
}
