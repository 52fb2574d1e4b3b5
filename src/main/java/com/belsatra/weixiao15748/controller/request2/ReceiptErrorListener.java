/*
 * Error listener for sendReadReceipt; a failed receipt is dropped with no logging, retry or status
 * change.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ReceiptErrorListener implements Response.ErrorListener {
	final ChatMessageController controller;

	ReceiptErrorListener(ChatMessageController controller) {
		this.controller = controller;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
