/*
 * Gson type token that keeps the generic type ArrayList of ClassMemberEntity for deserializing
 * member lists; the host is only stored.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;

import java.util.ArrayList;

class ClassMemberListTypeToken extends TypeToken<ArrayList<ClassMemberEntity>> {
    final LeaveApplyActivity host;

    ClassMemberListTypeToken(LeaveApplyActivity host) {
        this.host = host;
    }
}
