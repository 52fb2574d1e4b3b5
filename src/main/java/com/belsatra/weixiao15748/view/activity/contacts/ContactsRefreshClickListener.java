/*
 * Opens the contacts screen's popup menu through showPopup on each tap.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.view.View;

class ContactsRefreshClickListener implements View.OnClickListener {

    final ContactsActivity activity;

    ContactsRefreshClickListener(ContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPopup();
    }
}
