/*
 * Token callback built with an ApiKeyController. When the received token is non-empty, it stores
 * the token in the user session first and then starts push delivery with it.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;

class SaveTokenCallback implements ResultCallback {

	final ApiKeyController apiKeyController;
	
	SaveTokenCallback(ApiKeyController apiKeyController) {
		this.apiKeyController = apiKeyController;
	}
	
	@Override
	public void onCallback(Object object) {
		// The result must be a String or null; any other type throws ClassCastException here.
		String token = (String) object;
		if (!StringUtils.isEmpty(token)) {
			UserSession.getInstance().setToken(token);
			PushMessageDispatcher.getInstance().startPush(token);
		}
	}
	
}
