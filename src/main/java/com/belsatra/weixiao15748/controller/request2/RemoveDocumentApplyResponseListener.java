/*
 * Success listener for removeDocumentApply that reports through the controller's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class RemoveDocumentApplyResponseListener implements Response.Listener<JSONObject> {

    final ApplicationController controller;
    final ResultCallback callback;

    RemoveDocumentApplyResponseListener(ApplicationController controller,
            ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The whole reply is parsed into a ResultEntity with no status check, so callers must read
        // the entity to learn the outcome; a null response gives null.
        if (response != null) {
            ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            controller.notifyCallback(callback, entity);
        } else {
            controller.notifyCallback(callback, null);
        }
    }

}
