/*
 * Gson type token for ArrayList<ContactsPersonEntity>, read from the generic superclass;
 * ContactsCacheRefreshRunnable uses its getType() when parsing.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;

import java.util.ArrayList;

class ContactsCacheTypeToken extends TypeToken<ArrayList<ContactsPersonEntity>> {
    final ContactsCacheRefreshRunnable owner;

    ContactsCacheTypeToken(ContactsCacheRefreshRunnable owner) {
        super();
        this.owner = owner;
    }
}
