/*
 * Upload listener for ClassManager.setupProfileTeacher, which passes no separate error listener: a
 * cancel reports null, and a finished upload has its raw text parsed into a ResultEntity.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class TaskResultCallback implements UploadTask.UploadListener {
    final ClassManager controller;
    final ResultCallback callback;

    TaskResultCallback(ClassManager controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * Start and progress are ignored, so the callback hears only the final outcome.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(Integer... values) {
    }

    @Override
    public void onCancel() {
        this.controller.notifyCallback(this.callback, null);
    }

    @Override
    public void onResult(String rawData) {
        ResultEntity entity = JsonUtils.fromJson(rawData, ResultEntity.class);
        this.controller.notifyCallback(this.callback, entity);
    }
}
