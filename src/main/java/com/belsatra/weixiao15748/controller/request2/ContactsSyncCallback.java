/*
 * Completion callback for ContactsSyncResponseListener's loadContactsAsync call. It caches the
 * received contacts in UserProfileCache, then reports them to that listener's callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;

import java.util.ArrayList;

class ContactsSyncCallback implements ResultCallback {
    final ContactsSyncResponseListener owner;

    ContactsSyncCallback(ContactsSyncResponseListener owner) {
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
