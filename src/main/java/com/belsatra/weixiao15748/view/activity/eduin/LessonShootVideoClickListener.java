/*
 * Starts ShootVideoActivity for a result, so a recorded video can come back to
 * EduinCheckLessonSendActivity.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.smallvideo.ShootVideoActivity;

class LessonShootVideoClickListener implements View.OnClickListener {
    final EduinCheckLessonSendActivity activity;

    LessonShootVideoClickListener(EduinCheckLessonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ShootVideoActivity.class);
        // The type extra selects ShootVideoActivity's TYPE_RETURN_PATH mode. The reply arrives in
        // the activity's result handling under REQUEST_PICK_VIDEO.
        intent.putExtra("type", ShootVideoActivity.TYPE_RETURN_PATH);
        activity.startActivityForResult(intent, EduinCheckLessonSendActivity.REQUEST_PICK_VIDEO);
    }
}
