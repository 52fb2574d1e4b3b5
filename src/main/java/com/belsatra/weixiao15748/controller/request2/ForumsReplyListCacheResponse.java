/*
 * Volley success listener that stores each non-null reply in CacheManager before the controller
 * parses it into a ForumsReplyListEntity for the callback; a null reply gives null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyListEntity;

import org.json.JSONObject;

class ForumsReplyListCacheResponse implements Response.Listener<JSONObject> {
	final ForumsController controller;
	final int type;
	final long timestamp;
	final ResultCallback callback;

	ForumsReplyListCacheResponse(ForumsController controller, int type, long timestamp, ResultCallback callback) {
		this.controller = controller;
		this.type = type;
		this.timestamp = timestamp;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		ForumsReplyListEntity entity = null;

		if (response != null) {
			// Stored under cache type 5 whatever the result code is. The detail is 0 for type 0
			// and 1 for any other type, so type 3 is saved as detail 1, together with the
			// timestamp.
			CacheManager.getInstance().saveJsonByTypeAndDetail(response.toString(), 5,
					type == 0 ? 0 : 1, timestamp);

			entity = controller.parseForumsReplyList(response);
		}

		controller.notifyCallback(callback, entity);
	}
}
