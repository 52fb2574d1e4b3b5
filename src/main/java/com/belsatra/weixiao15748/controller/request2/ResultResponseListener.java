/*
 * Success handler for getCameraByCode's snToken request. It parses the whole reply as a
 * ResultEntity and passes it to the callback whatever the reply's status. A null reply is passed
 * on as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ResultResponseListener implements Response.Listener<JSONObject> {

    final CameraController controller;
    final ResultCallback callback;

    ResultResponseListener(CameraController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            this.controller.notifyCallback(this.callback, result);
        } else {
            this.controller.notifyCallback(this.callback, null);
        }

    }
}
