/*
 * Success listener that caches the raw circle response and then lets the owning CircleApi parse it
 * for the caller.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;

import org.json.JSONObject;

class CacheStoreCallback implements Response.Listener<JSONObject> {
	final CircleApi owner;
	final int type;
	final int flag;
	final ResultCallback callback;

	CacheStoreCallback(CircleApi owner, int type, int flag, ResultCallback callback) {
		this.owner = owner;
		this.type = type;
		this.flag = flag;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		// The cache type is shifted by 20000, so type 3 is stored under 20003; a positive flag is
		// saved as 1, zero or negative as 0.
		CacheManager.getInstance().saveJsonByType(response.toString(), type + 20000,
				flag > 0 ? 1 : 0);
		owner.parseCircleResponse(response, callback);
	}
}
