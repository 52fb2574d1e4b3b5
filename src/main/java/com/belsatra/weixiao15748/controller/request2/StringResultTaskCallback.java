/*
 * Upload listener that ignores the start, progress and cancel events and reacts only to the final
 * result, parsing the returned string into a ResultEntity and forwarding it through the owning
 * CircleApi.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class StringResultTaskCallback implements UploadTask.UploadListener {
    final CircleApi owner;
    final ResultCallback callback;

    StringResultTaskCallback(CircleApi owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        // nop
    }

    @Override
    public void onProgress(Integer... process) {
        // nop
    }

    @Override
    public void onStart() {
        // nop
    }

    @Override
    public void onResult(String response) {
        ResultEntity resultEntity = JsonUtils.fromJson(response, ResultEntity.class);
        owner.notifyCallback(callback, resultEntity);
    }
}
