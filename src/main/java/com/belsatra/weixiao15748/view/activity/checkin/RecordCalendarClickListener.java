/*
 * Opens the teacher management screen from the record calendar. Unlike CheckInManageClickListener,
 * it passes no "cid" extra and does not check the role.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.Intent;
import android.view.View;

class RecordCalendarClickListener implements View.OnClickListener {
    final CheckInTeacherRecordCalendarActivity activity;

    RecordCalendarClickListener(CheckInTeacherRecordCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CheckInTeacherManageActivity.class);
        activity.startActivity(intent);
    }
}
