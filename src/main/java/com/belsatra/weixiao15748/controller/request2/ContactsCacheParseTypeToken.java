/*
 * Gson type token for ArrayList<ContactsPersonEntity>, captured from the generic superclass;
 * ContactsCacheParseRunnable uses its getType() to guide parsing.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;

import java.util.ArrayList;

class ContactsCacheParseTypeToken extends TypeToken<ArrayList<ContactsPersonEntity>> {
    final ContactsCacheParseRunnable owner;

    ContactsCacheParseTypeToken(ContactsCacheParseRunnable owner) {
        super();
        this.owner = owner;
    }
}
