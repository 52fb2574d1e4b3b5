/*
 * Gson type token for ArrayList<WikiSchoolEntity>. Its getType gives the full generic type, which
 * a class literal cannot carry, for parsing the school list.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.WikiSchoolEntity;

import java.util.ArrayList;

class WikiSchoolListTypeToken extends TypeToken<ArrayList<WikiSchoolEntity>> {

    final WikiSchoolListListener outerListener;

    WikiSchoolListTypeToken(WikiSchoolListListener outerListener) {
        super();
        this.outerListener = outerListener;
    }
}
