/*
 * Success side of classNewsDetail. It logs and caches the raw response, then parses it into a
 * ForumsReplyListEntity for the callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyListEntity;

import org.json.JSONObject;

class ForumsDetailSuccessListener implements Response.Listener<JSONObject> {

	final ForumsController controller;
	final int type;
	/**
	 * Receives the uid argument of classNewsDetail, and this value keys the cache entry below.
	 */
	final long forumId;
	final ResultCallback callback;

	ForumsDetailSuccessListener(ForumsController controller, int type, long forumId, ResultCallback callback) {
		this.controller = controller;
		this.type = type;
		this.forumId = forumId;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		ForumsReplyListEntity entity = null;
		if (response != null) {
			LogUtils.d("ForumsController", " [ get forums detail " + response.toString() + " ]");
			// Type is reduced to 0 or 1 for the cache slot. This type field holds the channel
			// passed in by classNewsDetail.
			CacheManager.getInstance().saveJsonByTypeAndDetail(response.toString(), 20,
					this.type == 0 ? 0 : 1, forumId);
			// Same outcomes as ForumsController.parseForumsReplyList: a parsed entity for a
			// success with a message, or an empty entity for an empty message. The result is null
			// for a failed result, a null response, or an exception such as a missing message key.
			try {
				if (controller.isResultSuccess(response.toString())) {
					String message = response.getString("message");
					if (!StringUtils.isEmpty(message)) {
						entity = JsonUtils.fromJson(message, ForumsReplyListEntity.class);
					} else {
						entity = new ForumsReplyListEntity();
					}
				} else {
					entity = null;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Reached in every case, so the caller always hears back, even when the result is null.
		controller.notifyCallback(callback, entity);
	}
}
