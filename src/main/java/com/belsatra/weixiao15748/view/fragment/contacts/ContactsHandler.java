/*
 * Hands every message straight to ContactsFragment.onContactsLoaded with its obj, skipping
 * handleMessage and callbacks.
 */
package com.belsatra.weixiao15748.view.fragment.contacts;

import android.os.Handler;
import android.os.Message;

class ContactsHandler extends Handler {

	final ContactsFragment fragment;

	ContactsHandler(ContactsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void dispatchMessage(Message msg) {
		fragment.onContactsLoaded(msg.obj);
	}

}
