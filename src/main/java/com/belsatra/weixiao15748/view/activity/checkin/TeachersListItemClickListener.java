/*
 * Opens a teacher's record calendar when a row of the teachers list is tapped.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.CheckInTeachersEntity;

class TeachersListItemClickListener implements AdapterView.OnItemClickListener {
    final CheckInTeachersListActivity activity;

    TeachersListItemClickListener(CheckInTeachersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // The row id, not the position, indexes teachersList.message, so the list adapter's item
        // ids must be indexes into that list.
        CheckInTeachersEntity item = activity.teachersList.message.get((int) id);

        // In TYPE_ALTERNATE, tapping a row whose card is 0 does nothing. Every other type opens
        // the calendar for any row.
        if (activity.type != CheckInTeachersListActivity.TYPE_ALTERNATE || item.card != 0) {
            Intent intent = new Intent(activity, CheckInTeacherRecordCalendarActivity.class);
            // TYPE_DEFAULT identifies the person by uid and other types by number; both go in the
            // "uid" extra. bindCard is always 1 here.
            if (activity.type == CheckInTeachersListActivity.TYPE_DEFAULT) {
                intent.putExtra("uid", item.uid);
            } else {
                intent.putExtra("uid", item.number);
            }

            intent.putExtra("title", item.name);
            intent.putExtra("cid", activity.classId);
            intent.putExtra("bindCard", 1);
            activity.startActivity(intent);
        }
    }
}
