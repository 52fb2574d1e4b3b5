/*
 * Upload listener for CircleApi.setClassBG. Only onResult acts: it reports statistics event 12014,
 * then parses the raw result string as ResultEntity for the callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;

class TaskResultListener implements UploadTask.UploadListener {
    final CircleApi owner;
    final ResultCallback callback;

    TaskResultListener(CircleApi owner, ResultCallback resultCallback) {
        this.owner = owner;
        this.callback = resultCallback;
    }

    /**
     * Start and progress are ignored; the callback hears only the final result.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(Integer... process) {
    }

    @Override
    public void onResult(String result) {
        StatisticsManager.getInstance().report(12014);
        this.owner.notifyCallback(this.callback, JsonUtils.fromJson(result, ResultEntity.class));
    }

    /**
     * The body is empty, so a cancelled upload never notifies the callback.
     */
    @Override
    public void onCancel() {
    }
}
