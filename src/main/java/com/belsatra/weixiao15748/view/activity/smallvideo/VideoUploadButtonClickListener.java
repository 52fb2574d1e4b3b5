/*
 * Forwards a button click to the upload activity's confirmExit, so the exit-confirmation logic
 * stays in the activity.
 */
package com.belsatra.weixiao15748.view.activity.smallvideo;

import android.view.View;

//确认退出提示框
class VideoUploadButtonClickListener implements View.OnClickListener {
    final VideoUploadActivity activity;

    VideoUploadButtonClickListener(VideoUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmExit();
    }
}
