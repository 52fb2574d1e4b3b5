/*
 * Opens the contact search screen with the activity's class id, list type and loaded teachers list
 * as "cid", "type" and "data".
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.Intent;
import android.view.View;

class TeachersListSearchClickListener implements View.OnClickListener {
    final CheckInTeachersListActivity activity;

    TeachersListSearchClickListener(CheckInTeachersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, CheckInSearchContactsActivity.class);
        intent.putExtra("cid", activity.classId);
        intent.putExtra("type", activity.type);
        // teachersList must already be loaded when this is clicked, since its message list is put
        // in the intent.
        intent.putExtra("data", activity.teachersList.message);
        activity.startActivity(intent);
    }
}
