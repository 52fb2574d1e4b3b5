/*
 * Upload listener that ignores start, progress and cancel events and forwards only the final
 * string result to the stored callback through ClassManager.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.UploadTask;

class ProgressStringCallback implements UploadTask.UploadListener {
    final ClassManager owner;
    final ResultCallback request;

    ProgressStringCallback(ClassManager owner, ResultCallback request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(Integer... values) {
    }

    @Override
    public void onResult(String result) {
        // The raw string goes through unparsed, and onCancel itself sends nothing to the callback.
        owner.notifyCallback(request, result);
    }

    @Override
    public void onCancel() {
    }
}
