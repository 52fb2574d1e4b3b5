/*
 * Gson TypeToken subclass whose getType() keeps the full ArrayList<HomeworkCompletionEntity> type,
 * which a plain class literal would lose to erasure.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.HomeworkCompletionEntity;

import java.util.ArrayList;

class HomeworkCompletionListTypeToken extends TypeToken<ArrayList<HomeworkCompletionEntity>> {
    final ArrayListResponseListener parent;
    HomeworkCompletionListTypeToken(ArrayListResponseListener parent) {
        this.parent = parent;
    }
}
