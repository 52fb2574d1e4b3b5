/*
 * A Gson TypeToken subclass whose type argument keeps List<BureauDepartmentEntity> past erasure,
 * so Gson can build that list; it also holds the given SubordinateListResponseListener.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.BureauDepartmentEntity;

import java.util.List;

class DepartmentListTypeToken extends TypeToken<List<BureauDepartmentEntity>> {

	final SubordinateListResponseListener owner;

	DepartmentListTypeToken(SubordinateListResponseListener owner) {
		super();
		this.owner = owner;
	}
}
