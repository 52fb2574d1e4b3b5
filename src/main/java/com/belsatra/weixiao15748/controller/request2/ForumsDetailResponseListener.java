package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyListEntity;

import org.json.JSONObject;

/**
 * Handles a forum-detail response, caches it for offline use, and hands the parsed reply list to
 * the callback.
 */
class ForumsDetailResponseListener implements Response.Listener<JSONObject> {
	final long forumId;

	final ResultCallback callback;
	final ForumsController controller;
	final int type;

	ForumsDetailResponseListener(ForumsController controller, int type, long id, ResultCallback callback) {
		this.controller = controller;
		this.type = type;
		forumId = id;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		ForumsReplyListEntity entity = null;
		if (response != null) {
			LogUtils.d("ForumsController", " [ get forums detail " + response.toString() + " ]");
			// Cache the raw response so it can be used when the network fails
			CacheManager.getInstance().saveJsonByTypeAndDetail(response.toString(), 20, type == 0 ? 0 : 1, forumId);
			try {
				if (controller.isResultSuccess(response.toString())) {
					String messageStr = response.getString("message");
					// An empty "message" yields an empty list rather than null, so the caller can
					// tell "no replies" apart from a failure.
					entity = StringUtils.isEmpty(messageStr) ? new ForumsReplyListEntity() : JsonUtils.fromJson(messageStr, ForumsReplyListEntity.class);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Runs on every path, so a null response, a server failure or a parse exception all reach
		// the callback as null.
		controller.notifyCallback(this.callback, entity);
	}
}
