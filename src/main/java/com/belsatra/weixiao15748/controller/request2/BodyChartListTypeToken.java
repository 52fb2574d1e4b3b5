/*
 * Gson TypeToken that captures List<BodyChartEntity> for BodyChartListResponseListener; the stored
 * outer reference plays no part in getType.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.BodyChartEntity;

import java.util.List;

class BodyChartListTypeToken extends TypeToken<List<BodyChartEntity>> {
    final BodyChartListResponseListener outer;

    BodyChartListTypeToken(BodyChartListResponseListener outer) {
        this.outer = outer;
    }
}
