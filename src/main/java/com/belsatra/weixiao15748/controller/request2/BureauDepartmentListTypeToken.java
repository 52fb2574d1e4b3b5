/*
 * Captures List<BureauDepartmentEntity> for ListOrResultResponseListener; Gson reads the element
 * type from the generic superclass, not from the stored outer field.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.BureauDepartmentEntity;

import java.util.List;

class BureauDepartmentListTypeToken extends TypeToken<List<BureauDepartmentEntity>> {
    final ListOrResultResponseListener outer;

    BureauDepartmentListTypeToken(ListOrResultResponseListener outer) {
        this.outer = outer;
    }
}
