/*
 * Subclassing Gson's TypeToken records List<ClassMemberManagementEntity> in the generic
 * superclass, so getType() yields that parameterized type for fromJsonList.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.ClassMemberManagementEntity;

import java.util.List;

class MemberListTypeToken extends TypeToken<List<ClassMemberManagementEntity>> {
    final MemberListResponseListener owner;

    MemberListTypeToken(MemberListResponseListener owner) {
        this.owner = owner;
    }
}
