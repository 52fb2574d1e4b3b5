/*
 * Collapses input UI whenever the watched scroll view moves, so neither the face panel nor the
 * soft keyboard stays open over the content during a scroll.
 */
package com.belsatra.weixiao15748.view.activity.smallvideo;

import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.RLScrollView;

//滚动事件，收起键盘
class VideoUploadScrollHideKeyboardListener implements RLScrollView.OnScrollListener {
    final VideoUploadActivity activity;

    VideoUploadScrollHideKeyboardListener(VideoUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(int l, int t, int oldl, int oldt) {
        // The scroll offsets are ignored. Any scroll at all hides the face panel first and then
        // the keyboard.
        activity.hideFacePanel();
        BaseActivity.hideSoftKeyBoard(activity);
    }
}
