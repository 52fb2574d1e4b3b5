/*
 * Opens the teacher space screen for the uid of the currently bound class entity, passed as tid.
 * If a teacher space screen is already in the task, the activities above it are cleared.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.view.View;

class TeacherSpaceClickListener implements View.OnClickListener {
    final WikiDetailActivity activity;

    TeacherSpaceClickListener(WikiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WikiTeacherSpaceActivity.class);
        intent.putExtra("tid", activity.classEntity.uid);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
