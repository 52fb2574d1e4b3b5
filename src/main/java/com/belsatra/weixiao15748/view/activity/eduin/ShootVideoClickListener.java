/*
 * Opens the video recorder in its return-path mode. It is started for a result under
 * REQUEST_VIDEO, so the recorder's outcome comes back to the lesson-send activity.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.smallvideo.ShootVideoActivity;

class ShootVideoClickListener implements View.OnClickListener {
    final EduinListenLessonSendActivity activity;

    ShootVideoClickListener(EduinListenLessonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ShootVideoActivity.class);
        intent.putExtra("type", ShootVideoActivity.TYPE_RETURN_PATH);
        activity.startActivityForResult(intent, EduinListenLessonSendActivity.REQUEST_VIDEO);
    }
}
