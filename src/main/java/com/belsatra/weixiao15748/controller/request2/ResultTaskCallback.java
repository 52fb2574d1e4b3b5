/*
 * Adapts an UploadTask listener to the controller's callback for submitWithAttachments: only the
 * final result is passed on, while start, progress and cancel do nothing.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.apache.commons.lang3.StringUtils;

class ResultTaskCallback implements UploadTask.UploadListener {

    final ApplicationController controller;
    final ResultCallback callback;

    ResultTaskCallback(ApplicationController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(Integer... values) {
    }

    @Override
    public void onResult(String result) {
        // StringUtils.isEmpty treats null and "" alike, so either gives null; otherwise the whole
        // reply text becomes a ResultEntity, with no success check.
        if (!StringUtils.isEmpty(result)) {
            ResultEntity entity = JsonUtils.fromJson(result.toString(), ResultEntity.class);
            controller.notifyCallback(callback, entity);
        } else {
            controller.notifyCallback(callback, null);
        }
    }

    /**
     * A cancelled upload makes no notifyCallback call from this class.
     */
    @Override
    public void onCancel() {
    }

}
