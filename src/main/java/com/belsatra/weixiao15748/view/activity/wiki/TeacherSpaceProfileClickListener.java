/*
 * Opens UserProfileActivity for this teacher, passing teacherId under the key "extra_uid_prifile"
 * as it stands; the profile screen must read that same key.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class TeacherSpaceProfileClickListener implements View.OnClickListener {

    final WikiTeacherSpaceActivity activity;

    TeacherSpaceProfileClickListener(WikiTeacherSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, UserProfileActivity.class);
        intent.putExtra("extra_uid_prifile", activity.teacherId);
        activity.startActivity(intent);
    }
}
