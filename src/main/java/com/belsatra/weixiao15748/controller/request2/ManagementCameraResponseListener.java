/*
 * Handles the reply for getManagementCameras. A successful reply's getMessage string is parsed as
 * a ManagementCameraEntity. A failed reply is parsed whole as a ResultEntity and sent at once, and
 * a null reply leaves result null. Exactly one notifyCallback runs on every path.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ManagementCameraEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ManagementCameraResponseListener implements Response.Listener<JSONObject> {

    final CameraController controller;
    final ResultCallback callback;

    ManagementCameraResponseListener(CameraController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        ManagementCameraEntity result = null;

        if (response != null) {
            if (this.controller.isResultSuccess(response.toString())) {
                result = JsonUtils.fromJson(this.controller.getMessage(response.toString()), ManagementCameraEntity.class);
            } else {
                ResultEntity failure = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                this.controller.notifyCallback(this.callback, failure);
                // The early return stops the trailing call from sending a second, null
                // notification after the failure entity.
                return;
            }
        }

        this.controller.notifyCallback(this.callback, result);
    }
}
