/*
 * Gson TypeToken that captures ArrayList<SpaceListEntity> for SpaceListResponseListener; the outer
 * field is not used by getType.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.SpaceListEntity;

import java.util.ArrayList;

class SpaceListTypeToken extends TypeToken<ArrayList<SpaceListEntity>> {
    final SpaceListResponseListener outer;

    SpaceListTypeToken(SpaceListResponseListener outer) {
        this.outer = outer;
    }
}
