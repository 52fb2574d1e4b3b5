/*
 * Success listener for sendReadReceipt; it only logs the server's reply under the controller's tag
 * and changes no message state.
 */
package com.belsatra.weixiao15748.controller.request2;

import org.json.JSONObject;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.android.volley.Response;

class ReceiptSuccessListener implements Response.Listener<JSONObject> {
	final ChatMessageController controller;

	ReceiptSuccessListener(ChatMessageController controller) {
		this.controller = controller;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtils.d("MsgV1Controller",
				"[ send receip success ]" + response.toString());
	}
}
