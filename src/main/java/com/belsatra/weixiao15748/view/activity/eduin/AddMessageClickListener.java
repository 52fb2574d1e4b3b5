/*
 * Opens the message editor from the notification list when its add control is clicked.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.view.View;

class AddMessageClickListener implements View.OnClickListener {
    final EduinNotificationMessageActivity activity;

    AddMessageClickListener(EduinNotificationMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, EduinMessageEditActivity.class);
        // The editor is started for a result with request code 0, so its outcome comes back to the
        // list screen.
        activity.startActivityForResult(intent, 0);
    }
}
