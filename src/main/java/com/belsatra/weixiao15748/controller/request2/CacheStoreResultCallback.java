/*
 * Success listener that stores the raw JSON under the fixed cache type 22 and then passes the
 * response to the owner's alternate circle parser.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;

import org.json.JSONObject;

class CacheStoreResultCallback implements Response.Listener<JSONObject> {
	final CircleApi owner;
	final int flag;
	final ResultCallback callback;

	CacheStoreResultCallback(CircleApi owner, int flag, ResultCallback callback) {
		this.owner = owner;
		this.flag = flag;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		// Caching runs before parsing, so the raw response is kept even if parsing fails; a
		// positive flag becomes 1, otherwise 0.
		CacheManager.getInstance().saveJsonByType(response.toString(), 22, flag > 0 ? 1 : 0);
		owner.parseCircleResponseAlt(response, callback);
	}
}
