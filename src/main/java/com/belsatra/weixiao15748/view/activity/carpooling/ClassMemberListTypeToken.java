/*
 * Gson type token for an ArrayList of ClassMemberEntity; subclassing it with a concrete type
 * argument lets Gson read the full generic type at runtime.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;

import java.util.ArrayList;

class ClassMemberListTypeToken extends TypeToken<ArrayList<ClassMemberEntity>> {
    final CarPoolingApplyActivity activity;

    ClassMemberListTypeToken(CarPoolingApplyActivity activity) {
        this.activity = activity;
    }
}
