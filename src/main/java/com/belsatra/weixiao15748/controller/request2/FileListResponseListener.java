/*
 * Turns a file list reply into one of three callback results: a FileListEntity parsed from the
 * message on success, the whole reply as a ResultEntity on a server failure, or null when no reply
 * object arrived.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.FileListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class FileListResponseListener implements Response.Listener<JSONObject> {

    final FileController controller;
    final ResultCallback callback;

    FileListResponseListener(FileController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (controller.isResultSuccess(response.toString())) {
                // getMessage extracts the message part from the serialized reply; because both
                // branches notify the same callback, callers must tell the entity types apart.
                String body = controller.getMessage(response.toString());
                FileListEntity data = JsonUtils.fromJson(body, FileListEntity.class);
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
