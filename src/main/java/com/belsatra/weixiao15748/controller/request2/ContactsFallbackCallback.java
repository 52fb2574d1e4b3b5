/*
 * Callback that ContactsJsonResponseListener uses when it falls back to the CacheManager entry. It
 * caches the loaded contact list in UserProfileCache and reports it to the listener's callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;

import java.util.ArrayList;

class ContactsFallbackCallback implements ResultCallback {
    final ContactsJsonResponseListener owner;

    ContactsFallbackCallback(ContactsJsonResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCallback(Object result) {
        ArrayList<ContactsPersonEntity> localContacts = (ArrayList<ContactsPersonEntity>) result;
        UserProfileCache.getInstance().cacheContacts(localContacts);
        this.owner.owner.notifyCallback(this.owner.callback, localContacts);
    }
}
