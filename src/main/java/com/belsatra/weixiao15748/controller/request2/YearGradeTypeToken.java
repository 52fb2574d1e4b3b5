/*
 * Subclassing Gson's TypeToken keeps List<YearGradeEntity> in the generic superclass, so getType()
 * returns that parameterized type for list parsing.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.YearGradeEntity;

import java.util.List;

class YearGradeTypeToken extends TypeToken<List<YearGradeEntity>> {
    final YearGradeListResponseListener owner;

    YearGradeTypeToken(YearGradeListResponseListener owner) {
        this.owner = owner;
    }
}
