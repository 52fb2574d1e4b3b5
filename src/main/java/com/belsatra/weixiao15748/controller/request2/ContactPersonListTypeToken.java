/*
 * Gson type token whose getType yields List<ContactPersonEntity>. The type is captured from the
 * generic superclass, so JsonUtils can parse a JSON array into typed contact entities.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.ContactPersonEntity;

import java.util.List;

class ContactPersonListTypeToken extends TypeToken<List<ContactPersonEntity>> {

    final ContactPersonListListener outerListener;

    ContactPersonListTypeToken(ContactPersonListListener outerListener) {
        super();
        this.outerListener = outerListener;
    }
}
