/*
 * Adapts ResultCallback to the upload activity in the same way: whatever object the request
 * reports is passed unchanged to handleUploadResult.
 */
package com.belsatra.weixiao15748.view.activity.smallvideo;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class VideoUploadResultCallbackCopy implements ResultCallback {
    final VideoUploadActivity activity;

    VideoUploadResultCallbackCopy(VideoUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        activity.handleUploadResult(object);
    }
}
