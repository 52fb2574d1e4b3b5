/*
 * Reacts to MyClassController change notices by starting a new contacts load and showing the
 * loading view, which onContactsLoaded hides when the result arrives.
 */
package com.belsatra.weixiao15748.view.fragment.contacts;

import android.view.View;

import com.belsatra.weixiao15748.controller.request2.MyClassController;

class ContactsRefreshListener implements MyClassController.Listener {

	final ContactsFragment fragment;

	ContactsRefreshListener(ContactsFragment fragment) {
		this.fragment = fragment;
	}

    @Override
    public void onChanged() {

        fragment.loadContacts();
        fragment.loadingView.setVisibility(View.VISIBLE);

    }
}
