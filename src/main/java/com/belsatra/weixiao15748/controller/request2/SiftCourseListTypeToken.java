/*
 * Gson type token for List<SiftCourseEntity>, so getType reports the full parameterized type that
 * a List class literal would lose to erasure.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.SiftCourseEntity;

import java.util.List;

class SiftCourseListTypeToken extends TypeToken<List<SiftCourseEntity>> {

	final SiftCourseListOrResultResponseListener parent;

	SiftCourseListTypeToken(SiftCourseListOrResultResponseListener parent) {
		this.parent = parent;
	}
}
