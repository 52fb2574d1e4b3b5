/*
 * Volley error listener that answers a failed forum-list request from CacheManager: the forum key
 * selects the cache detail, the position selects the page, and the controller parses the stored
 * JSON.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.model.jentity.ForumsEntity;

import org.json.JSONObject;

class ForumsCacheFallbackListener implements Response.ErrorListener {
	final ForumsController controller;
	final String key;
	/**
	 * Offset of the first requested item; it is divided by pageSize to find the cached page index.
	 */
	final int position;
	final int pageSize;
	final ResultCallback callback;

	ForumsCacheFallbackListener(ForumsController controller, String key, int position, int pageSize, ResultCallback callback) {
		this.controller = controller;
		this.key = key;
		this.position = position;
		this.pageSize = pageSize;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// on request failure, serve the cached page if there is one
		ForumsEntity entity = null;
		int detail = controller.getForumsType(key);
		// Integer division maps an item offset to a page: position 40 or 45 with pageSize 20 both
		// give page 2. pageSize must not be zero, or the division throws.
		String json = CacheManager.getInstance().getJsonByType(position / pageSize, detail);
		if (!StringUtils.isEmpty(json)) {
			try {
				entity = controller.parseForums(new JSONObject(json));
			} catch (Exception e) {
				// A corrupt cached entry leaves entity null, and that null still goes to the
				// callback below.
				e.printStackTrace();
			}
			controller.notifyCallback(callback, entity);
		} else {
			controller.notifyCallback(callback, null);
		}
	}
}
