package com.belsatra.weixiao15748.controller.upload;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

class ProgressCallback implements OSSProgressCallback {
    final AsyncMultiPartUpload uploader;

    ProgressCallback(AsyncMultiPartUpload uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onProgress(Object request, long current, long max) {
        updateProgress((UploadRequest) request, current, max);
    }

    public void updateProgress(UploadRequest request, long current, long max) {
        // Percentage of bytes sent, e.g. 512 of 2048 gives 25; max of zero throws
        // ArithmeticException, so callers must not report an empty total.
        int progress = (int) (100L * current / max);
        uploader.entity.progress = progress;
    }
}
