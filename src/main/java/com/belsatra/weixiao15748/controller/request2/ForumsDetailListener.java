/*
 * Success side of getForums. It caches the raw response and parses it into a ForumsEntity, then
 * always calls back, with null when the response is null or parsing fails.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ForumsEntity;

import org.json.JSONObject;

class ForumsDetailListener implements Response.Listener<JSONObject> {
	final ForumsController controller;
	final String networkAddress;
	final int type;
	final ResultCallback callback;

	ForumsDetailListener(ForumsController controller, String networkAddress, int type, ResultCallback callback) {
		this.controller = controller;
		this.networkAddress = networkAddress;
		this.type = type;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {

		ForumsEntity entity = null;
		if (response != null) {
			int forumsType = controller.getForumsType(networkAddress);
			// The response is cached before parsing, so a failed result is cached too. For
			// example, networkAddress "me" with type 2 is stored under type 18, slot 1.
			CacheManager.getInstance().saveJsonByType(response.toString(), forumsType, this.type == 0 ? 0 : 1);
			entity = controller.parseForums(response);
		}
		controller.notifyCallback(callback, entity);
	}
}
