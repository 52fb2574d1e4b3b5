/*
 * Captures the generic type List<BodyChartEntity> through Gson's TypeToken so that
 * BodyChartListResponseCallback can parse a JSON array into that list type.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.BodyChartEntity;

import java.util.List;

class BodyChartListCallbackTypeToken extends TypeToken<List<BodyChartEntity>> {
    final BodyChartListResponseCallback outer;

    BodyChartListCallbackTypeToken(BodyChartListResponseCallback outer) {
        this.outer = outer;
    }
}
