/*
 * Gson TypeToken subclass capturing List<ContactGroupEntity> for deserializing group lists; it
 * also keeps the listener that created it.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.ContactGroupEntity;

import java.util.List;

class ContactGroupListType extends TypeToken<List<ContactGroupEntity>> {
    final ListOrResultJsonListener parent;

    ContactGroupListType(ListOrResultJsonListener parentRef) {
        this.parent = parentRef;
    }
}
