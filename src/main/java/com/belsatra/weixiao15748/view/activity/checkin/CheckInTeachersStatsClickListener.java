/*
 * Opens the teachers list screen for the activity's class. It passes classId as "cid" and a fixed
 * title string as "title".
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.Intent;
import android.view.View;

class CheckInTeachersStatsClickListener implements View.OnClickListener {
    final CheckInActivity activity;

    CheckInTeachersStatsClickListener(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, CheckInTeachersListActivity.class);
        intent.putExtra("cid", activity.classId);
        intent.putExtra("title", "考勤统计");
        activity.startActivity(intent);
    }
}
