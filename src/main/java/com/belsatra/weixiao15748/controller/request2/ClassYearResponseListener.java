package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Turns a success listener's JSON reply into a ResultEntity for the callback. Only the outer
 * result fields are parsed, not the message payload.
 */
class ClassYearResponseListener implements Response.Listener<JSONObject> {

    final MyClassController controller;
    final ResultCallback callback;
    ClassYearResponseListener(MyClassController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // A null reply still reaches the callback, as null, so the caller is never left waiting.
        if (response != null) {
            ResultEntity data = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            controller.notifyCallback(callback, data);
        } else {
            controller.notifyCallback(callback, null);
        }
    }
}
