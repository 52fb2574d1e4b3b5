/*
 * Captures the generic type ArrayList<DocumentAppprovalOptionEntity> so it can be passed to
 * JsonUtils.fromJsonType; the listener field is only stored.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.DocumentAppprovalOptionEntity;

import java.util.ArrayList;

class ApprovalOptionsTypeToken extends TypeToken<ArrayList<DocumentAppprovalOptionEntity>> {
    final ApprovalOptionsResponseListener listener;

    ApprovalOptionsTypeToken(ApprovalOptionsResponseListener listener) {
        this.listener = listener;
    }
}
