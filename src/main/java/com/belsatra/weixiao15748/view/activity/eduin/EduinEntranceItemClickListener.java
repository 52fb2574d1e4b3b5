/*
 * Routes a tapped entrance row by its title. The notification title opens the notification message
 * list, and the personnel title opens the personnel list with the activity's type; any other title
 * does nothing.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class EduinEntranceItemClickListener implements AdapterView.OnItemClickListener {
    final EduinEntranceActivity activity;

    EduinEntranceItemClickListener(EduinEntranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = (int) id;
        // The row id indexes entranceItems, and negative ids are skipped.
        if (index >= 0) {
            String title = activity.entranceItems[index];
            // Titles are compared by exact text, so a changed string in entranceItems no longer
            // matches either route.
            if ("督导通知".equals(title)) {
                Intent intent = new Intent(activity, EduinNotificationMessageActivity.class);
                intent.putExtra("title", title);
                activity.startActivity(intent);
            }
            else if ("人员管理".equals(title)) {
                Intent intent = new Intent(activity, EduinPersonnelListActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("type", activity.type);
                activity.startActivity(intent);
            }
        }
    }
}
