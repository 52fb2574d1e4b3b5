/*
 * Keeps the face picker in step with paging: each time the scroll layout settles on a screen, that
 * screen's index is passed to showFacePage.
 */
package com.belsatra.weixiao15748.view.activity.smallvideo;

import com.belsatra.weixiao15748.view.customview.ScrollLayoutFace;

//表情选择页切换事件
class VideoUploadScrollCallback implements ScrollLayoutFace.ScrollListener {
    final VideoUploadActivity activity;

    VideoUploadScrollCallback(VideoUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScreenChanged(int screen) {
        activity.showFacePage(screen);
    }
}
