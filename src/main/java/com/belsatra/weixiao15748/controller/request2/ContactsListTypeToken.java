/*
 * Captures the generic type List<ContactPersonEntity> as a Gson TypeToken so ContactsListListener
 * can parse the message array into typed elements.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.ContactPersonEntity;

import java.util.List;

class ContactsListTypeToken extends TypeToken<List<ContactPersonEntity>> {
    final ContactsListListener owner;

    ContactsListTypeToken(ContactsListListener owner) {
        this.owner = owner;
    }
}
