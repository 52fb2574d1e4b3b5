/*
 * Gson type token capturing List<ContactPersonEntity> so deserialization keeps the element type.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.ContactPersonEntity;

import java.util.List;

class ContactPersonType extends TypeToken<List<ContactPersonEntity>> {
}
