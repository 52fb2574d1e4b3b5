/*
 * Requests an API key through the inherited request manager, wrapping one result callback in both
 * the success and the error listener; requestKey and requestKeyRetry differ only in which callback
 * they pass to requestApiKey.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;

public class ApiKeyController extends JsonControllerBase {
	private static ApiKeyController instance = null;

	/**
	 * Lazily creates the single instance on the first call and returns that same object
	 * afterwards, since the constructor is private.
	 */
	public static ApiKeyController getInstance() {
		if (instance == null)
			instance = new ApiKeyController();

		return instance;
	}

	private ApiKeyController() {

	}

	public void refreshIfEmpty() {
		// A non-empty session token skips the request entirely, so this can be called repeatedly
		// without issuing extra requests.
		if (StringUtils.isEmpty(UserSession.getInstance().getToken())) {
			requestKey();
		}
	}

	public void requestKey() {
		requestApiKey(new SaveTokenCallback(this));
	}

	public void requestKeyRetry() {
		requestApiKey(new ClassIdCallback(this));
	}

	public void requestApiKey(ResultCallback callback) {
		requestManager.baiduApiKey(AppConstants.serverAppId, null, new ApiKeyResponseListener(this, callback),
				new ErrorForwardingListener(this, callback));
	}

	protected static final String TAG = "ApiKeyController";
}
