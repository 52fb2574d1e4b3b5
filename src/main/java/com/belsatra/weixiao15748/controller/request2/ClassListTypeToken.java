package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.JoinClassEntity;

import java.util.List;

/**
 * Carries the generic List of JoinClassEntity type so JsonUtils can build a typed list. The parent
 * reference is held but never read.
 */
class ClassListTypeToken extends TypeToken<List<JoinClassEntity>> {
    final JoinClassListResponseListener parent;
    ClassListTypeToken(JoinClassListResponseListener parent) {
        this.parent = parent;
    }
}
