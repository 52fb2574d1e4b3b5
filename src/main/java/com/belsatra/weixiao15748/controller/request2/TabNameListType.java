/*
 * Gson TypeToken capturing List<TabNameEntity> for TabNameListResponse, which reads getType from
 * it; it keeps that listener as parent.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.TabNameEntity;

import java.util.List;

class TabNameListType extends TypeToken<List<TabNameEntity>> {
    final TabNameListResponse parent;

    TabNameListType(TabNameListResponse parentRef) {
        this.parent = parentRef;
    }
}
