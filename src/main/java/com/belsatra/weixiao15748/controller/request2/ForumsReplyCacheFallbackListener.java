package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyListEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley error listener that answers a failed reply-page request from the local cache, so the
 * caller still gets the last saved page when offline.
 */
class ForumsReplyCacheFallbackListener implements Response.ErrorListener {

	final long forumId;
	final int index;
	final int pageSize;
	final ForumsController forumsController;
	final ResultCallback callback;

	ForumsReplyCacheFallbackListener(ForumsController forumsController, int index, int pageSize, long forumId, ResultCallback callback) {
		this.forumsController = forumsController;
		this.index = index;
		this.pageSize = pageSize;
		this.forumId = forumId;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		ForumsReplyListEntity forumsReplyListEntity = null;
		// On a network error, fall back to the cached page of replies
		String jsonString = CacheManager.getInstance().getJsonByTypeAndDetail(index / pageSize, 5, forumId);
		if (!StringUtils.isEmpty(jsonString)) {
			JSONObject jsonObject = null;
			try {
				jsonObject = new JSONObject(jsonString);
				forumsReplyListEntity = this.forumsController.parseForumsReplyList(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// A parse failure still notifies the callback, with null, so the caller is never left
			// waiting.
			forumsController.notifyCallback(callback, forumsReplyListEntity);
		} else {
			forumsController.notifyCallback(callback, null);
		}
	}
}
