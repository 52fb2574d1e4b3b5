/*
 * Updates the uploader's entity as the OSS SDK reports bytes sent, setting percent, sizes and a
 * speed estimate, then posts a redraw to the upload queue's handler.
 */
package com.belsatra.weixiao15748.controller.upload;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.belsatra.weixiao15748.model.jentity.FileEntity;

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
        // Percent of bytes sent, rounded down: 512 of 2048 gives 51200 / 2048 = 25.
        int progress = (int) (100L * current / max);
        final FileEntity entity = uploader.entity;
        // Sizes and speed as the download keeps them (TransferRunner), then the row redraws on the
        // upload queue's looper.
        long now = System.currentTimeMillis();
        // Speed needs an earlier sample and a later clock, so the first report and
        // same-millisecond reports leave velocity unchanged; 100000 more bytes over 200 ms gives
        // 500.
        if (entity.lastTime > 0 && now > entity.lastTime) {
            entity.velocity = (current - entity.currentSize) / (now - entity.lastTime); // bytes/ms, about k/s as shown
        }
        entity.lastTime = now;
        entity.currentSize = current;
        entity.totalSize = max;
        entity.progress = progress;
        // The fields are written on the reporting thread; only the callback runs on the handler's
        // looper.
        uploader.handler.post(new Runnable() {
            @Override
            public void run() {
                if (entity.callback != null) {
                    entity.callback.onUpdate();
                }
            }
        });
    }
}
