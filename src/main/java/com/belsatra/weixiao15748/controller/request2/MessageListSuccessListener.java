/*
 * Handles a system-message list reply. If the owner judges it a success, the raw JSON is cached
 * and its message field is parsed into a SystemMessageListEntity; otherwise the whole reply
 * becomes a ResultEntity. Either object goes to notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SystemMessageListEntity;

import org.json.JSONException;
import org.json.JSONObject;

class MessageListSuccessListener implements Response.Listener<JSONObject> {
	final SystemMessageController owner;
	final String cacheKey;
	final int requestType;
	final ResultCallback callback;

	MessageListSuccessListener(SystemMessageController owner, String cacheKey, int requestType, ResultCallback callback) {
		this.owner = owner;
		this.cacheKey = cacheKey;
		this.requestType = requestType;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (owner.isResultSuccess(response.toString())) {
			SystemMessageListEntity result = null;
			try {
				// The slot is 0 when requestType is 0 and 1 for any other value; fetchMessageList
				// passes the page index here, so page 0 uses slot 0 and every later page shares
				// slot 1.
				CacheManager.getInstance().saveJsonByKey(response.toString(), cacheKey, requestType == 0 ? 0 : 1);
				JSONObject json = response;
				result =  JsonUtils.fromJson(json.getString("message"), SystemMessageListEntity.class);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// If caching or reading "message" throws JSONException, result stays null and the
			// callback receives null.
			owner.notifyCallback(callback, result);
		} else {
			ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
			owner.notifyCallback(callback, result);
		}
	}
}
