/*
 * Gson type token that captures ArrayList<WikiProvinceEntity> from its generic superclass, so
 * getType can tell JsonUtils to parse a JSON array into province entities.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.WikiProvinceEntity;

import java.util.ArrayList;

class WikiProvinceListTypeToken extends TypeToken<ArrayList<WikiProvinceEntity>> {

    final WikiProvinceListListener outerListener;

    WikiProvinceListTypeToken(WikiProvinceListListener outerListener) {
        super();
        this.outerListener = outerListener;
    }
}
