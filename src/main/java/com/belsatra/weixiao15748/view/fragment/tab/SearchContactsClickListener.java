/*
 * Opens SearchContactsActivity from the contacts header, first placing the fragment's current
 * contacts in the activity's static allContacts field; that value is null before any List reply
 * has arrived.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.contacts.SearchContactsActivity;

class SearchContactsClickListener implements View.OnClickListener {
	final ContactsFragment fragment;

	SearchContactsClickListener(ContactsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), SearchContactsActivity.class);
		SearchContactsActivity.allContacts = fragment.contacts;
		fragment.startActivity(intent);
	}
}
