/*
 * Gson type token whose getType() yields ArrayList<ContactsPersonEntity>, taken from the generic
 * superclass; CachedContactsLoader uses it for parsing.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;

import java.util.ArrayList;

class CachedContactsTypeToken extends TypeToken<ArrayList<ContactsPersonEntity>> {
    final CachedContactsLoader owner;

    CachedContactsTypeToken(CachedContactsLoader owner) {
        super();
        this.owner = owner;
    }
}
