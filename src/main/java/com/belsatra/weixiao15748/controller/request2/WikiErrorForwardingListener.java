/*
 * Error listener bound to a FileController: any Volley failure is passed on as a null result to
 * the stored callback through notifyCallback, and the VolleyError is left unread.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class WikiErrorForwardingListener implements Response.ErrorListener {
    final FileController controller;
    final ResultCallback callback;

    WikiErrorForwardingListener(FileController controller, ResultCallback resultCallback) {
        this.controller = controller;
        this.callback = resultCallback;
    }

    @Override
	public void onErrorResponse(VolleyError error) {
        this.controller.notifyCallback(this.callback, null);
    }
}
