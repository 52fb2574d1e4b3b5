/*
 * Error listener that answers a failed footprints request from the cache, reporting the cached
 * FootprintsEntity or null when no entry exists.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.model.jentity.FootprintsEntity;

class CachedFootprintCallback implements Response.ErrorListener {
	final CircleApi owner;
	final int offset;
	final int size;
	final long detail;
	final ResultCallback callback;;

	CachedFootprintCallback(CircleApi owner, int offset, int size, long detail, ResultCallback callback) {
		this.owner = owner;
		this.offset = offset;
		this.size = size;
		this.detail = detail;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// The page index is offset / size, so offset 40 with size 20 reads page 2; size must be
		// nonzero, and the long id is narrowed to int for the lookup.
		String cacheJson = CacheManager.getInstance().getJsonByTypeAndDetail(offset / size,
				24, (int)detail);
		if (cacheJson != null) {
			FootprintsEntity itemEntity = JsonUtils.fromJson(owner.getMessage(cacheJson.toString()),
					FootprintsEntity.class);
			owner.notifyCallback(callback, itemEntity);
		} else {
			owner.notifyCallback(callback, null);
		}
	}
}
