/*
 * Opens the teacher record calendar, passing the activity's status.card as the "bindCard" extra;
 * status must be non-null when the button is clicked.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.Intent;
import android.view.View;

class CheckInRecordClickListener implements View.OnClickListener {
    final CheckInActivity activity;

    CheckInRecordClickListener(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CheckInTeacherRecordCalendarActivity.class);
        intent.putExtra("bindCard", activity.status.card);
        activity.startActivity(intent);
    }
}
