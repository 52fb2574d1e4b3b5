/*
 * On a successful response, writes the raw JSON to the cache and then parses it through the
 * loader. The cache lookup in CacheFallbackErrorListener can later return this stored copy.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;

import org.json.JSONObject;

class CachedResponseListener implements Response.Listener<JSONObject> {

	final CircleApi loader;
	final long requestTime;
	final int cacheMode;
	final ResultCallback listener;

	CachedResponseListener(CircleApi loader, long requestTime, int cacheMode, ResultCallback listener) {
		this.loader = loader;
		this.requestTime = requestTime;
		this.cacheMode = cacheMode;
		this.listener = listener;
	}

	/**
	 * The cache key is requestTime narrowed to int plus 20000, e.g. 5 becomes 20005. Any positive
	 * cacheMode is stored as flag 1, and zero or negative as 0.
	 */
	@Override
	public void onResponse(JSONObject response) {
		// store the raw response in the cache before parsing it
		CacheManager.getInstance().saveJsonByType(response.toString(), (int) requestTime + 20000, cacheMode > 0 ? 1 : 0);
		// Parsing runs after the save, so a body that later fails to parse is still cached.
		loader.parseCircleResponse(response, listener);
	}

}
