/*
 * Opens the news detail for a tapped notification, passing the screen title and the record's fid
 * as the news id.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.RecordListEntity;

class NotificationItemClickListener implements AdapterView.OnItemClickListener {
    final EduinNotificationMessageActivity activity;

    NotificationItemClickListener(EduinNotificationMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        // Records are indexed by the row id, not the position, so the adapter's ids must equal
        // indexes into records.
        RecordListEntity record = activity.records.get((int) id);
        Intent intent = new Intent(activity, EduinNewsDetailActivity.class);
        intent.putExtra("title", activity.title);
        intent.putExtra("newsId", record.fid);
        activity.startActivity(intent);
    }
}
