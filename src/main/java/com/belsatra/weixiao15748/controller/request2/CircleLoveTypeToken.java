/*
 * Subclassing TypeToken fixes List<CircleLoveEntity> as the generic type, so getType returns it
 * for Gson list parsing.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.CircleLoveEntity;

import java.util.List;

class CircleLoveTypeToken extends TypeToken<List<CircleLoveEntity>>
{
    final CircleLoveListListener owner;

    CircleLoveTypeToken(CircleLoveListListener owner) {
        this.owner = owner;
    }
}
