/*
 * Volley success listener for task detail replies. It caches the raw reply by list type and forum.
 * Then, if the controller reports success, it parses the "message" field into a TaskEntity for the
 * callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.TaskEntity;

import org.json.JSONObject;

class TaskDetailResponse implements Response.Listener<JSONObject> {
	final ForumsController controller;
	final int type;
	final int forumId;
	final ResultCallback callback;

	TaskDetailResponse(ForumsController controller, int type, int forumId, ResultCallback callback) {
		this.controller = controller;
		this.type = type;
		this.forumId = forumId;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		TaskEntity entity = null;
		if (response != null) {
			// each list type is cached under its own cache type
			if (type == 0) {
				// Cache types by list type: 0 goes to 6, 1 to 12, 2 to 13 and 3 to 14, each keyed
				// by forumId.
				CacheManager.getInstance().saveJsonByType(response.toString(), 6, forumId);
			} else if (type == 1) {
				CacheManager.getInstance().saveJsonByType(response.toString(), 12, forumId);
			} else if (type == 2) {
				CacheManager.getInstance().saveJsonByType(response.toString(), 13, forumId);
			} else if (type == 3) {
				CacheManager.getInstance().saveJsonByType(response.toString(), 14, forumId);
			}
			// Caching happens before the success check, so failed replies are cached too. A type
			// outside 0 to 3 is not cached but is still parsed.
			try {
				boolean result_code = controller.isResultSuccess(response.toString());
				if (result_code) {
					String message = response.getString("message");
					if (!StringUtils.isEmpty(message)) {
						entity = JsonUtils.fromJson(message, TaskEntity.class);
					} else {
						// An empty message yields an empty TaskEntity, so callers see success with
						// no data rather than null.
						entity = new TaskEntity();
					}
				}
			} catch (Exception e) {
				// A missing message field or a parse error leaves entity null for the callback.
				e.printStackTrace();
			}

		}
		controller.notifyCallback(callback, entity);
	}
}
