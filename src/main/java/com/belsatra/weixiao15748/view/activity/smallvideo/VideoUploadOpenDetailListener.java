/*
 * Opens SmallVideoDetailActivity for the video being uploaded, passing its file path under the
 * "path" extra.
 */
package com.belsatra.weixiao15748.view.activity.smallvideo;

import android.content.Intent;
import android.view.View;

class VideoUploadOpenDetailListener implements View.OnClickListener {
    final VideoUploadActivity activity;

    VideoUploadOpenDetailListener(VideoUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, SmallVideoDetailActivity.class);
        // The path is read at click time, so it is the activity's current videoPath, and the
        // detail screen must read the same key.
        i.putExtra("path", activity.videoPath);
        activity.startActivity(i);
    }
}
