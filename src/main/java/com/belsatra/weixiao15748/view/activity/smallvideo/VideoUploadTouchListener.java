/*
 * Hides the face panel on every touch of the watched view. Returning false leaves the touch
 * unconsumed, so the view still handles it normally.
 */
package com.belsatra.weixiao15748.view.activity.smallvideo;

import android.view.MotionEvent;
import android.view.View;

// 面板收起事件
class VideoUploadTouchListener implements View.OnTouchListener {
    final VideoUploadActivity activity;

    VideoUploadTouchListener(VideoUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.hideFacePanel();
        return false;
    }
}
