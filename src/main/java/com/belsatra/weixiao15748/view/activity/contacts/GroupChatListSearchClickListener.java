/*
 * Opens the contact search from the bureau chat list and shares that list with it.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;
import android.view.View;

class GroupChatListSearchClickListener implements View.OnClickListener {

    final GroupChatListBureauActivity activity;

     GroupChatListSearchClickListener(GroupChatListBureauActivity activity) {
         this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SearchContactsActivity.class);
        // The static field is set before start so the search screen can read it. No type extra is
        // sent, and startActivity is used, so no result comes back here.
        SearchContactsActivity.allContacts = activity.contacts;
        activity.startActivity(intent);
    }
}
