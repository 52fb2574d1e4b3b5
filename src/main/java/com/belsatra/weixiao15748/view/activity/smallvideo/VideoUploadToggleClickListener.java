/*
 * Chooses where to send the upload. When the activity's sendType is 1 it calls sendSmallVideo, and
 * any other value calls sendCircle.
 */
package com.belsatra.weixiao15748.view.activity.smallvideo;

import android.view.View;

//传小视频监听
class VideoUploadToggleClickListener implements View.OnClickListener {
    final VideoUploadActivity activity;

    VideoUploadToggleClickListener(VideoUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.sendType == 1)
            activity.sendSmallVideo();
        else
            activity.sendCircle();
    }
}
