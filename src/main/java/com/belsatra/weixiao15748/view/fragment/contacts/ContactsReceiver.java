package com.belsatra.weixiao15748.view.fragment.contacts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * ContactsFragment's receiver: a changed profile only repaints the tree; an accepted friend or an
 * updated contact list reloads it.
 */
class ContactsReceiver extends BroadcastReceiver {

    final ContactsFragment fragment;

    ContactsReceiver(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("ACTION_PROFILE_CHANGED".equals(intent.getAction())) {
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
        } else {
            fragment.loadContacts();
        }
    }
}
