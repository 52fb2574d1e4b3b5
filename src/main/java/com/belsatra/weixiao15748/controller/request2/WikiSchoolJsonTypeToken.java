package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.WikiSchoolEntity;

import java.util.ArrayList;

/**
 * A subclass keeps the ArrayList of WikiSchoolEntity generic type readable at runtime.
 */
class WikiSchoolJsonTypeToken extends TypeToken<ArrayList<WikiSchoolEntity>> {

    WikiSchoolJsonTypeToken(WikiSchoolListJsonListener outer) {
        this.outer = outer;
    }

    /**
     * The stored listener is never read.
     */
    private final WikiSchoolListJsonListener outer;
}
