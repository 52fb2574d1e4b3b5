/*
 * Error listener that answers a failed circle item request from cache type 23, reporting the
 * parsed CircleItemEntity or null when nothing was cached.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.model.jentity.CircleItemEntity;

class CachedItemCallback implements Response.ErrorListener {
	final CircleApi owner;
	final int offset;
	final int size;
	final long detail;
	final ResultCallback callback;

	CachedItemCallback(CircleApi owner, int offset, int size, long detail, ResultCallback callback) {
		this.owner = owner;
		this.offset = offset;
		this.size = size;
		this.detail = detail;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// offset / size gives the page index, so offset 30 with size 10 reads page 3 and size must
		// not be zero; the id is cast to int as the cache detail key.
		String cacheJson = CacheManager.getInstance().getJsonByTypeAndDetail(offset / size,
				23, (int)detail);
			if (cacheJson != null) {
				CircleItemEntity itemEntity = JsonUtils.fromJson(owner.getMessage(cacheJson),
						CircleItemEntity.class);
					owner.notifyCallback(callback, itemEntity);
			} else {
				owner.notifyCallback(callback, null);
			}
	}
}
