/*
 * TypeToken subclass that captures List<EduinQuestionEntity>, so the interaction-list handler can
 * parse a JSON array with its element type kept.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.EduinQuestionEntity;

import java.util.List;

class EduinQuestionListTypeToken extends TypeToken<List<EduinQuestionEntity>> {

	/**
	 * Outer class
	 */
	final EduinInteractionListResponse owner;

	EduinQuestionListTypeToken(EduinInteractionListResponse owner) {
		this.owner = owner;
	}
}
