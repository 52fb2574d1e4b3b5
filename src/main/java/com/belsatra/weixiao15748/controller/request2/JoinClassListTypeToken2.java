package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.JoinClassEntity;

import java.util.List;

/**
 * Carries the generic List of JoinClassEntity type so JsonUtils can build a typed list. The parent
 * reference is held but never read.
 */
class JoinClassListTypeToken2 extends TypeToken<List<JoinClassEntity>> {
    final JoinClassListResponseListener parent;
    JoinClassListTypeToken2(JoinClassListResponseListener parent) {
        this.parent = parent;
    }
}
