/*
 * Turns a camera list reply into a callback result. A reply that passes isResultSuccess is
 * unwrapped with getMessage and parsed as CameraListEntity. A reply that fails is parsed whole as
 * ResultEntity, and a null reply gives null. The callback can therefore receive any of three kinds
 * of value.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CameraListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class CameraListResponseListener implements Response.Listener<JSONObject> {

    final CameraController controller;
    final ResultCallback callback;

    CameraListResponseListener(CameraController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (this.controller.isResultSuccess(response.toString())) {
                CameraListEntity result = JsonUtils.fromJson(this.controller.getMessage(response.toString()), CameraListEntity.class);
                this.controller.notifyCallback(this.callback, result);
            } else {
                // On failure the whole reply, not its message, becomes a ResultEntity. The
                // callback then gets a different type than on success and has to check which one
                // arrived.
                ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                this.controller.notifyCallback(this.callback, result);
            }
        } else {
            this.controller.notifyCallback(this.callback, null);
        }

    }
}
