/*
 * Opens SmallVideoDetailActivity to play the lesson video, passing videoPath under the key path.
 * The path is read at click time, so it reflects any earlier deletion.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.smallvideo.SmallVideoDetailActivity;

class LessonVideoDetailClickListener implements View.OnClickListener {
    final EduinCheckLessonSendActivity activity;

    LessonVideoDetailClickListener(EduinCheckLessonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SmallVideoDetailActivity.class);
        intent.putExtra("path", activity.videoPath);
        activity.startActivity(intent);
    }
}
