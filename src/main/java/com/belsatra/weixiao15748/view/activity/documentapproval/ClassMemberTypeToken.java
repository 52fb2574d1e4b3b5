/*
 * Gson type token for ArrayList<ClassMemberEntity>. Subclassing TypeToken keeps the generic
 * element type at runtime, so Gson can build that list from JSON.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;

import java.util.ArrayList;

class ClassMemberTypeToken extends TypeToken<ArrayList<ClassMemberEntity>> {
    final DocumentApprovalApplyActivity activity;

    ClassMemberTypeToken(DocumentApprovalApplyActivity activity) {
        this.activity = activity;
    }
}
