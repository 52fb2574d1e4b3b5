/*
 * Turns a leave reply into a ResultEntity for the callback. It logs the raw JSON under the
 * EventController tag and deserializes the whole reply. No result flag is checked, so the caller
 * inspects the entity; a null reply or a failed deserialization delivers null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class LeaveEventSuccessListener implements Response.Listener<JSONObject> {
    final EventController controller;
    final ResultCallback callback;

    LeaveEventSuccessListener(EventController aController, ResultCallback aCallback) {
        controller = aController;
        callback = aCallback;
    }

    @Override
    public void onResponse(JSONObject jObject) {
        ResultEntity result = null;
        if (jObject != null) {
            LogUtils.debug("EventController", " [ join event " + jObject.toString() + " ]");
            try {
                result = JsonUtils.fromJson(jObject.toString(), ResultEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        controller.notifyCallback(callback, result);
    }
}
