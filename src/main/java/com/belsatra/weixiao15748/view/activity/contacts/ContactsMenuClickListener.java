/*
 * Handles taps on the contacts popup menu. The group row opens SetupGroupActivity. The delete row
 * sends the local ACTION_DELETE_CHATS broadcast and turns on the activity's edit mode.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.belsatra.weixiao15748.R;

class ContactsMenuClickListener implements View.OnClickListener {

    final ContactsActivity activity;

    ContactsMenuClickListener(ContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Rows are matched by view id. A view whose id matches neither row does nothing except
        // close the popup.
        if (id == R.id.ll_group) {
            Intent intent = new Intent(activity, SetupGroupActivity.class);
            activity.startActivity(intent);
        } else if (id == R.id.ll_delete) {
            Intent intent = new Intent("ACTION_DELETE_CHATS");
            // LocalBroadcastManager delivers only to receivers registered with it inside this app
            // process.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            activity.setEditMode(true);
        }

        // The popup closes after every tap, whichever branch ran.
        activity.popupWindow.dismiss();
    }
}
