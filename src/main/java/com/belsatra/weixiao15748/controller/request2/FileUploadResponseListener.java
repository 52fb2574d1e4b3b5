/*
 * Handles the reply to the upload existence check: on success the message is parsed into a
 * FileEntity, on a server failure the whole reply becomes a ResultEntity, and a null reply
 * notifies null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.FileEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class FileUploadResponseListener implements Response.Listener<JSONObject> {

    final FileController controller;
    final ResultCallback callback;

    FileUploadResponseListener(FileController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            // Success and failure share one callback, so callers tell the outcome apart by the
            // runtime type of the object they receive.
            if (controller.isResultSuccess(response.toString())) {
                String body = controller.getMessage(response.toString());
                FileEntity data = JsonUtils.fromJson(body, FileEntity.class);
                controller.notifyCallback(callback, data);
            } else {
                ResultEntity data = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                controller.notifyCallback(callback, data);
            }
        } else {
            controller.notifyCallback(callback, null);
        }
    }
}
