/*
 * Tapping this link opens BrowseRecordListActivity with the same "cid" and "tid" extras that
 * BrowseRecordButtonClickListener sends, so both entry points reach the same list.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;

class BrowseRecordLinkClickListener implements View.OnClickListener {

    final HomeworkContentActivity activity;

    BrowseRecordLinkClickListener(HomeworkContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, BrowseRecordListActivity.class);
        intent.putExtra("cid", activity.classId);
        intent.putExtra("tid", activity.taskId);
        activity.startActivity(intent);
    }

}
