package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.WikiProvinceEntity;

import java.util.ArrayList;

/**
 * A subclass captures the ArrayList of WikiProvinceEntity generic type for parsing.
 */
class WikiProvinceJsonTypeToken extends TypeToken<ArrayList<WikiProvinceEntity>> {

    WikiProvinceJsonTypeToken(WikiProvinceListJsonListener outer) {
        this.outer = outer;
    }

    /**
     * The stored listener is never read.
     */
    private final WikiProvinceListJsonListener outer;
}
