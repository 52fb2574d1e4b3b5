/*
 * Sends the local ACTION_DELETE_CHATS_QUIT broadcast when tapped. Only receivers registered with
 * LocalBroadcastManager in this process get it.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

class ContactsQuitClickListener implements View.OnClickListener {

    final ContactsActivity activity;

    ContactsQuitClickListener(ContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("ACTION_DELETE_CHATS_QUIT");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }
}
