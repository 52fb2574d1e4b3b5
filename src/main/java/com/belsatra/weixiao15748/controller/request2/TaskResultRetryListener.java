/*
 * Upload listener for CircleApi.setUserBG: the final result string is parsed as ResultEntity and
 * passed to the callback after statistics event 12013 is reported.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class TaskResultRetryListener implements UploadTask.UploadListener {
    final CircleApi owner;
    final ResultCallback callback;

    TaskResultRetryListener(CircleApi owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        // no-op
    }

    @Override
    public void onProgress(Integer... progress) {
        // no-op
    }

    @Override
    public void onResult(String result) {
        // The event is reported before parsing, so it is counted even when the string is not a
        // success reply.
        StatisticsManager.getInstance().report(12013);
        ResultEntity entity = JsonUtils.fromJson(result, ResultEntity.class);
        owner.notifyCallback(callback, entity);
    }

    /**
     * Because cancel does nothing, a cancelled upload leaves the callback without any
     * notification.
     */
    @Override
    public void onCancel() {
        // no-op
    }
}
