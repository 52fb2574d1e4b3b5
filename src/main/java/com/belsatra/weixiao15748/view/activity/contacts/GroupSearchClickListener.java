/*
 * Opens the contact search in multiple-choice mode from the general group setup screen and expects
 * a result with request code 0.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;
import android.view.View;

class GroupSearchClickListener implements View.OnClickListener {

    final SetupGroupActivity activity;

    GroupSearchClickListener(SetupGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SearchContactsActivity.class);
        intent.putExtra("type", SearchContactsActivity.TYPE_MULTIPLE);
        // The contact list is passed through a static field, which must be set before the search
        // activity starts.
        SearchContactsActivity.allContacts = activity.contacts;
        activity.startActivityForResult(intent, 0);
    }
}
