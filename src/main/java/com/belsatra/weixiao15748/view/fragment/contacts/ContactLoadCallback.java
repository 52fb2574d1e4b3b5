/*
 * Carries the contacts loader's result back to ContactsFragment by wrapping it in a message for
 * loadHandler, which passes it to onContactsLoaded on the handler's thread.
 */
package com.belsatra.weixiao15748.view.fragment.contacts;

import android.os.Message;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ContactLoadCallback implements ResultCallback {
	final ContactsFragment fragment;

	ContactLoadCallback(ContactsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCallback(Object result) {
		Message msg = fragment.loadHandler.obtainMessage(0, result);
		fragment.loadHandler.sendMessage(msg);
	}
}
