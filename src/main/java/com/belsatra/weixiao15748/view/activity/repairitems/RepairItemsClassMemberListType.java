/*
 * Gson TypeToken subclass whose generic superclass captures ArrayList<ClassMemberEntity>. Its
 * getType() therefore gives the full parameterized list type for deserialization.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;

import java.util.ArrayList;

class RepairItemsClassMemberListType extends TypeToken<ArrayList<ClassMemberEntity>> {
    final RepairItemsApplyActivity activity;

    RepairItemsClassMemberListType(RepairItemsApplyActivity activity) {
        this.activity = activity;
    }
}
