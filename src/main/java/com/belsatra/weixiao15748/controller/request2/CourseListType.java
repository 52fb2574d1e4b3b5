/*
 * Gson type token capturing List<CourseEntity> for CourseListReporter's message parsing.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.CourseEntity;

import java.util.List;

class CourseListType extends TypeToken<List<CourseEntity>> {
}
