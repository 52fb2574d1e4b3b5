/*
 * Volley error listener tied to an ApiKeyController: on any failure it ignores the VolleyError and
 * reports a null result to the stored callback through the controller's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorForwardingListener implements Response.ErrorListener {
    final ApiKeyController controller;
    final ResultCallback callback;

    ErrorForwardingListener(ApiKeyController controller, ResultCallback resultCallback) {
        this.controller = controller;
        this.callback = resultCallback;
    }

    @Override
	public void onErrorResponse(VolleyError error) {
        this.controller.notifyCallback(this.callback, null);
    }
}
