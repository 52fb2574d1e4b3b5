/*
 * Parses every reply to its request whole into a plain ResultEntity, with no success check, so the
 * callback reads success or failure from the entity itself.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class FileResultResponseListener implements Response.Listener<JSONObject> {

    final FileController controller;
    final ResultCallback callback;

    FileResultResponseListener(FileController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The whole reply is mapped, not its message field.
        ResultEntity data = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        controller.notifyCallback(callback, data);
    }
}
