/*
 * Subclassing Gson's TypeToken keeps List<ClassTypeEntity> in the generic superclass, so getType()
 * returns that parameterized type for list parsing.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.ClassTypeEntity;

import java.util.List;

class ClassTypeListTypeToken extends TypeToken<List<ClassTypeEntity>> {
    final ClassTypeListResponseListener owner;

    ClassTypeListTypeToken(ClassTypeListResponseListener owner) {
        this.owner = owner;
    }
}
