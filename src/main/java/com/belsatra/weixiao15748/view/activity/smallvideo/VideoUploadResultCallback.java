/*
 * Connects the shared ResultCallback interface to the upload activity by passing each result
 * object, unchanged, to handleUploadResult, which decides how to interpret it.
 */
package com.belsatra.weixiao15748.view.activity.smallvideo;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class VideoUploadResultCallback implements ResultCallback {
    final VideoUploadActivity activity;

    VideoUploadResultCallback(VideoUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        activity.handleUploadResult(object);
    }
}
