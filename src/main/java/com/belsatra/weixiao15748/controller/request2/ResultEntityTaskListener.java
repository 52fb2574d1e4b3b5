/*
 * Upload listener that acts only on the final result: the reply string is parsed into a
 * ResultEntity and sent to the callback through the controller.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class ResultEntityTaskListener implements UploadTask.UploadListener {

    ResultEntityTaskListener(NewsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    private final NewsController controller;
    private final ResultCallback callback;

    /**
     * Start, progress and cancel are ignored, so a cancelled upload never reaches the callback
     * through this listener.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(Integer... progresses) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onResult(String result) {
        // The raw upload reply is parsed as a whole, with no success check, before being
        // delivered.
        ResultEntity entity = JsonUtils.fromJson(result, ResultEntity.class);

        controller.notifyCallback(callback, entity);
    }
}
