/*
 * Gson type token subclass that captures List<JoinClassEntity> at runtime, so
 * JoinListSuccessListener can deserialize a generic list.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.JoinClassEntity;

import java.util.List;

class JoinClassListTypeToken extends TypeToken<List<JoinClassEntity>> {

	final JoinListSuccessListener owner;
	
	JoinClassListTypeToken(JoinListSuccessListener owner) {
		this.owner = owner;
	}
	
}
