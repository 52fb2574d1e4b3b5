/*
 * Opens the browse-record list for the homework shown in HomeworkContentActivity when a button is
 * tapped, passing the activity's class id as "cid" and its task id as "tid".
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;

class BrowseRecordButtonClickListener implements View.OnClickListener{

    final HomeworkContentActivity activity;

    BrowseRecordButtonClickListener(HomeworkContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The ids are read when the tap happens, so the list matches the task the activity shows
        // at that moment.
        Intent intent = new Intent(activity, BrowseRecordListActivity.class);
        intent.putExtra("cid", activity.classId);
        intent.putExtra("tid", activity.taskId);
        activity.startActivity(intent);
    }

}
