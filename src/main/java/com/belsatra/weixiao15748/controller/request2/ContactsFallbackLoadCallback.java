/*
 * Completion callback for the background load started by ContactsFallbackErrorListener. It stores
 * the loaded contacts in UserProfileCache, then reports them to that error listener's callback
 * through its owner.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;

import java.util.ArrayList;

class ContactsFallbackLoadCallback implements ResultCallback {
    final ContactsFallbackErrorListener owner;

    ContactsFallbackLoadCallback(ContactsFallbackErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCallback(Object result) {
        // Unchecked cast; a non-list result throws ClassCastException.
        ArrayList<ContactsPersonEntity> localContacts = (ArrayList<ContactsPersonEntity>) result;
        UserProfileCache.getInstance().cacheContacts(localContacts);
        this.owner.owner.notifyCallback(this.owner.callback, localContacts);
    }
}
