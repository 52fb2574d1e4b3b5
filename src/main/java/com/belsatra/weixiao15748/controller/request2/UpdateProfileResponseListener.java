package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Parses the whole response as a ResultEntity, whether it reports success or failure.
 */
class UpdateProfileResponseListener implements Response.Listener<JSONObject> {
    final ClassManager controller;
    final ResultCallback callback;

    UpdateProfileResponseListener(ClassManager controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject result) {
        // The raw JSON text is passed to the parser, so the callback sees the server's message
        // field as it was sent.
        ResultEntity entity = JsonUtils.fromJson(result.toString(), ResultEntity.class);
        this.controller.notifyCallback(this.callback, entity);
    }
}
