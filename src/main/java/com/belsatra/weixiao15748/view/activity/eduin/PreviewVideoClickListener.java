/*
 * Plays the attached lesson video by opening the small-video detail screen, with the activity's
 * current videoPath as the path extra.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.smallvideo.SmallVideoDetailActivity;

class PreviewVideoClickListener implements View.OnClickListener {
    final EduinListenLessonSendActivity activity;

    PreviewVideoClickListener(EduinListenLessonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SmallVideoDetailActivity.class);
        // After a confirmed delete, videoPath is null, so this extra can be null too.
        intent.putExtra("path", activity.videoPath);
        activity.startActivity(intent);
    }
}
