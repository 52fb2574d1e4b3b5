/*
 * Success listener for fetchMessagesSince that ignores the reply, so this path changes no local
 * state.
 */
package com.belsatra.weixiao15748.controller.request2;

import org.json.JSONObject;

import com.android.volley.Response;

class SilentResponseListener implements Response.Listener<JSONObject> {
	final ChatMessageController controller;

	SilentResponseListener(ChatMessageController controller) {
		this.controller = controller;
	}

	@Override
	public void onResponse(JSONObject response) {
	}
}
