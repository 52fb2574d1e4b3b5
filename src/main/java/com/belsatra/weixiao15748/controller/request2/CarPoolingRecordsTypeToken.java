/*
 * Subclassing TypeToken keeps ArrayList<LeaveSeeInformThePeopleEntity> at runtime, so getType
 * hands the full parameterized list type to JsonUtils.fromJson.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.LeaveSeeInformThePeopleEntity;

import java.util.ArrayList;

class CarPoolingRecordsTypeToken extends TypeToken<ArrayList<LeaveSeeInformThePeopleEntity>> {

	final CarPoolingRecordsResponseListener owner;

	CarPoolingRecordsTypeToken(CarPoolingRecordsResponseListener owner) {
		this.owner = owner;
	}
}
