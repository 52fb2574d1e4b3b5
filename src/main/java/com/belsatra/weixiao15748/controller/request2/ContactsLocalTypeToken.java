/*
 * Gson type token for ArrayList<ContactsPersonEntity>, captured from the generic superclass;
 * ContactsLocalResponseListener uses its getType() when parsing.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;

import java.util.ArrayList;

class ContactsLocalTypeToken extends TypeToken<ArrayList<ContactsPersonEntity>> {
    final ContactsLocalResponseListener owner;

    ContactsLocalTypeToken(ContactsLocalResponseListener owner) {
        super();
        this.owner = owner;
    }
}
