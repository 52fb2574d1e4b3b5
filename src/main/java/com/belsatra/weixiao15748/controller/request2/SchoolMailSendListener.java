package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * Upload listener that ignores start, progress and cancel and reports only the final result.
 */
class SchoolMailSendListener implements UploadTask.UploadListener {

    final RequestManager manager;
    final ResultCallback callback;

    SchoolMailSendListener(RequestManager manager, ResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(Integer... params) {
    }

    /**
     * A cancelled upload never notifies the callback.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(String result) {
        // An empty or null result string reaches the callback as null.
        if (!StringUtils.isEmpty(result)) {
            ResultEntity entity = JsonUtils.fromJson(result, ResultEntity.class);
            this.manager.notifyCallback(this.callback, entity);
        } else {
            this.manager.notifyCallback(this.callback, null);
        }
    }
}
