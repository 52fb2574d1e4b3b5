/*
 * Handles a failed system-message list request by falling back to the JSON cached under the same
 * key. It parses that JSON's message payload into a SystemMessageListEntity for the owner's
 * notifyCallback, or passes null when nothing is cached.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.model.jentity.SystemMessageListEntity;

class CachedMessageListErrorListener implements Response.ErrorListener {
	final SystemMessageController owner;
	final int index;
	final int size;
	final String cacheKey;
	final ResultCallback callback;

	CachedMessageListErrorListener(SystemMessageController owner, int index, int size, String cacheKey, ResultCallback callback) {
		this.owner = owner;
		this.index = index;
		this.size = size;
		this.cacheKey = cacheKey;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// The cache slot is index / size using integer division, so index 0 with size 20 reads
		// slot 0; a size of 0 throws ArithmeticException before any callback runs.
		String result = CacheManager.getInstance().getJsonByKey(index / size, cacheKey);

		if (!StringUtils.isEmpty(result)) {
			SystemMessageListEntity msgList = JsonUtils.fromJson(owner.getMessage(result), SystemMessageListEntity.class);
			owner.notifyCallback(callback, msgList);
		} else {
			owner.notifyCallback(callback, null);
		}
	}
}
