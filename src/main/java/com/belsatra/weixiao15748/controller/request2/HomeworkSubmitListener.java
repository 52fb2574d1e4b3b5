/*
 * Upload listener for homework submission that reacts only to the final result string, parsing it
 * into a ResultEntity for the controller's callback; start, progress and cancel events do nothing
 * here.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.UploadTask.UploadListener;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class HomeworkSubmitListener implements UploadListener {

    final HomeworkSubmitController controller;
    final ResultCallback callback;
    HomeworkSubmitListener(HomeworkSubmitController controller, ResultCallback callback) {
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
        // The result arrives as raw text rather than a JSONObject, so it is parsed whole with no
        // success check.
        ResultEntity data = JsonUtils.fromJson(result, ResultEntity.class);
        controller.notifyCallback(callback, data);
    }

    @Override
    public void onCancel() {

    }
}
