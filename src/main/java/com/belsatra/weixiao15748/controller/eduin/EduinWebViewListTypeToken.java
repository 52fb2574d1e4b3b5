/*
 * TypeToken subclass that captures List<EduinWebViewEntity>, so the information-list handler can
 * parse a JSON array while keeping its element type.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.EduinWebViewEntity;

import java.util.List;

class EduinWebViewListTypeToken extends TypeToken<List<EduinWebViewEntity>> {

	/**
	 * Outer class
	 */
	final EduinInformationListResponse owner;

	EduinWebViewListTypeToken(EduinInformationListResponse owner) {
		this.owner = owner;
	}
}
