/*
 * Opens a conversation when a contacts tree node is chosen. A person node starts MessageActivity
 * with the id as the user id plus its sid. A group node starts MessageActivity with the id as gid.
 * Results that are not ContactsPersonEntity, and nodes of any other type, do nothing.
 */
package com.belsatra.weixiao15748.view.fragment.contacts;

import android.content.Intent;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;
import com.belsatra.weixiao15748.view.activity.contacts.MessageActivity;

class ContactSelectCallback implements ResultCallback {

	final ContactsFragment fragment;

	ContactSelectCallback(ContactsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCallback(Object result) {

		if (result instanceof ContactsPersonEntity) {
			ContactsPersonEntity entity = (ContactsPersonEntity) result;
			if (entity.node.equals(ContactsFragment.TYPE_PERSON)) {
				Intent intent = new Intent(fragment.getActivity(), MessageActivity.class);
				// The key matches ChatListFragment.EXTRA_USER_ID.
				intent.putExtra("extra_user_id", entity.id);
				intent.putExtra("sid", entity.sid);
				fragment.startActivity(intent);
			} else if (entity.node.equals(ContactsFragment.TYPE_GROUP)) { // 点击群
				Intent intent = new Intent(fragment.getActivity(), MessageActivity.class);
				intent.putExtra("gid", entity.id);
				fragment.startActivity(intent);
			}
		}
	}
}
