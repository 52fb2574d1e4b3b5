/*
 * Callback used by ContactsJsonResponseListener after a successful response. It stores the
 * received contact list in UserProfileCache, then reports the same list to that listener's
 * callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;

import java.util.ArrayList;

class ContactsCacheSaveCallback implements ResultCallback {
    final ContactsJsonResponseListener owner;

    ContactsCacheSaveCallback(ContactsJsonResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCallback(Object result) {
        ArrayList<ContactsPersonEntity> localContacts = (ArrayList<ContactsPersonEntity>) result;
        // Caching comes first, so the cache is already updated when the callback runs.
        UserProfileCache.getInstance().cacheContacts(localContacts);
        this.owner.owner.notifyCallback(this.owner.callback, localContacts);
    }
}
