/*
 * Opens the contact search in multiple-choice mode and hands it the setup screen's contact list
 * for a result with request code 0.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;
import android.view.View;

class BureauGroupSearchClickListener implements View.OnClickListener {

    final SetupBureauGroupActivity activity;

    BureauGroupSearchClickListener(SetupBureauGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SearchContactsActivity.class);
        intent.putExtra("type", SearchContactsActivity.TYPE_MULTIPLE);
        // The list is passed through a static field on SearchContactsActivity rather than through
        // the Intent, so it must be set before the activity starts.
        SearchContactsActivity.allContacts = activity.contacts;
        activity.startActivityForResult(intent, 0);
    }
}
