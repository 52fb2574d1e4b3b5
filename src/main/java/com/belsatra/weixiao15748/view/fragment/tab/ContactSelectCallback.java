/*
 * Opens a conversation for a chosen contact. A ContactsPersonEntity whose node is "person" opens
 * MessageActivity with its id as extra_user_id plus its sid. A "group" node opens it with its id
 * as gid. Any other node, and any result that is not a ContactsPersonEntity, does nothing.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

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
            ContactsPersonEntity contactEntity = (ContactsPersonEntity) result;

            // node must be non-null, since equals is called on it.
            if (contactEntity.node.equals("person")) {
                Intent intent = new Intent(fragment.getActivity(), MessageActivity.class);
                intent.putExtra("extra_user_id", contactEntity.id);
                intent.putExtra("sid", contactEntity.sid);
                fragment.startActivity(intent);
            } else if (contactEntity.node.equals("group")) {
                Intent intent = new Intent(fragment.getActivity(), MessageActivity.class);
                intent.putExtra("gid", contactEntity.id);
                fragment.startActivity(intent);
            }
        }
    }
}
