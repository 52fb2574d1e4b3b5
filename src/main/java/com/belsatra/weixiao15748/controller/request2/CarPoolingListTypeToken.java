/*
 * Subclassing TypeToken keeps ArrayList<CarPoolingOptionsEntity> available at runtime, so getType
 * returns the full parameterized type for JsonUtils.fromJson.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.CarPoolingOptionsEntity;

import java.util.ArrayList;

class CarPoolingListTypeToken extends TypeToken<ArrayList<CarPoolingOptionsEntity>> {

	final CarPoolingListResponseListener owner;

	CarPoolingListTypeToken(CarPoolingListResponseListener owner) {
		this.owner = owner;
	}
}
