/*
 * Gson type token capturing List<GradeEntity> for GradeListReporter's message parsing.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.GradeEntity;

import java.util.List;

class GradeListType extends TypeToken<List<GradeEntity>> {
}
