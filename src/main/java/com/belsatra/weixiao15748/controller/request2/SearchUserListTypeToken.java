package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.ContactPersonEntity;

import java.util.List;

/**
 * Keeps the generic List<ContactPersonEntity> type at runtime for Gson.
 */
class SearchUserListTypeToken extends TypeToken<List<ContactPersonEntity>> {
    final ContactPersonListResponseListener owner;

    SearchUserListTypeToken(ContactPersonListResponseListener owner) {
        super();
        this.owner = owner;
    }
}
