/*
 * Volley success listener that caches the raw reply and then, if the controller reports success,
 * parses its "message" field into a ForumsReplyListEntity for the callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyListEntity;

import org.json.JSONObject;

class ForumsReplyListResponse implements Response.Listener<JSONObject> {
	final ForumsController controller;
	final int type;
	final long timestamp;
	final ResultCallback callback;

	ForumsReplyListResponse(ForumsController controller, int type, long timestamp, ResultCallback callback) {
		this.controller = controller;
		this.type = type;
		this.timestamp = timestamp;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		ForumsReplyListEntity entity = null;
		if (response != null) {
			LogUtils.debug("ForumsController", " [ get tasK detail " + response.toString() +" ]");
			// Saved under cache type 7 before the result is checked, so failed replies are cached
			// as well. The detail is 0 for type 0 and 1 otherwise, so type 2 gives 1.
			CacheManager.getInstance().saveJsonByTypeAndDetail(response.toString(), 7,
					type == 0 ? 0 : 1, timestamp);
			try {
				boolean result_code = controller.isResultSuccess(response.toString());
				if (result_code) {
					String message = response.getString("message");
					if (!StringUtils.isEmpty(message)) {
						entity = JsonUtils.fromJson(message, ForumsReplyListEntity.class);
					} else {
						// An empty message still counts as success: the callback gets an empty
						// entity rather than null, which callers can tell apart from a failure.
						entity = new ForumsReplyListEntity();
					}
				}
			} catch (Exception e) {
				// A missing message field or unparsable JSON leaves entity null, the same signal
				// as an unsuccessful reply.
				e.printStackTrace();
			}
		}
		controller.notifyCallback(callback, entity);
	}

}
