/*
 * Completion callback for ContactsRemoteResponseListener's loadAsync call. It caches the received
 * contacts in UserProfileCache, then reports them to that listener's callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;

import java.util.ArrayList;

class ContactsRemoteCallback implements ResultCallback {
    final ContactsRemoteResponseListener owner;

    ContactsRemoteCallback(ContactsRemoteResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCallback(Object result) {
        ArrayList<ContactsPersonEntity> remoteContacts = (ArrayList<ContactsPersonEntity>) result;
        // The list is cached before the caller is notified, so the cache is current when the
        // callback runs.
        UserProfileCache.getInstance().cacheContacts(remoteContacts);
        this.owner.owner.notifyCallback(this.owner.callback, remoteContacts);
    }
}
