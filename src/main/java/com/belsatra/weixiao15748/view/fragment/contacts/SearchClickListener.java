/*
 * Opens the contacts search screen from the list header, first placing the fragment's loaded
 * contacts in SearchContactsActivity's static allContacts; before the first load that value is
 * null.
 */
package com.belsatra.weixiao15748.view.fragment.contacts;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.contacts.SearchContactsActivity;

class SearchClickListener implements View.OnClickListener {

	final ContactsFragment fragment;

	SearchClickListener(ContactsFragment fragment) {
		this.fragment = fragment;
	}

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), SearchContactsActivity.class);

        SearchContactsActivity.allContacts = fragment.contacts;

        fragment.startActivity(intent);
    }

}
