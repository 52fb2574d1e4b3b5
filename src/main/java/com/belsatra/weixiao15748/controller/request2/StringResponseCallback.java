/*
 * Upload listener that submitApply passes to the request manager. Only the final string result
 * matters: a non-empty string is parsed into a ResultEntity and reported through
 * RepairService.notifyCallback, and an empty or null string is reported as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.apache.commons.lang3.StringUtils;

class StringResponseCallback implements UploadTask.UploadListener {

    final RepairService service;

    final ResultCallback callback;

    StringResponseCallback(RepairService service, ResultCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    /**
     * The start, progress and cancel hooks are left empty, so the callback hears nothing until
     * onResult. A cancelled upload that never calls onResult leaves the callback unnotified.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(Integer... progress) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(String result) {
        ResultEntity entity = null;

        // StringUtils.isEmpty treats both null and "" as empty, so either one takes the null
        // branch instead of reaching the parser.
        if (!StringUtils.isEmpty(result)) {
            entity = JsonUtils.fromJson(result.toString(), ResultEntity.class);
            service.notifyCallback(callback, entity);
        } else {
            service.notifyCallback(callback, null);
        }
    }

}
