/*
 * Callback adapter that casts the incoming result to a list of ContactsPersonEntity and forwards
 * it unchanged to the wrapped callback through the owner.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;

import java.util.ArrayList;

class ContactsCacheListCallback implements ResultCallback {
    final SocialController owner;
    final ResultCallback callback;

    ContactsCacheListCallback(SocialController owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onCallback(Object result) {
        // Unchecked cast: null passes through as null, and a non-list result throws
        // ClassCastException.
        ArrayList<ContactsPersonEntity> data = (ArrayList<ContactsPersonEntity>) result;
        owner.notifyCallback(this.callback, data);
    }
}
