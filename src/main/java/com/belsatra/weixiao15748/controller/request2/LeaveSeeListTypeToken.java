/*
 * Captures the generic type ArrayList<LeaveSeeInformThePeopleEntity> so it can be passed to
 * JsonUtils.fromJsonType; the listener field is only stored.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.LeaveSeeInformThePeopleEntity;

import java.util.ArrayList;

class LeaveSeeListTypeToken extends TypeToken<ArrayList<LeaveSeeInformThePeopleEntity>> {
    final LeaveSeeListResponseListener listener;

    LeaveSeeListTypeToken(LeaveSeeListResponseListener listener) {
        this.listener = listener;
    }
}
