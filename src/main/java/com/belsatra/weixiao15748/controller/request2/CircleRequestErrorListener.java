/*
 * Error side of CircleApi.loadBlocks: any VolleyError becomes a null result passed through the
 * owning CircleApi's notifyCallback. The error object itself is not forwarded.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class CircleRequestErrorListener implements Response.ErrorListener {
    final CircleApi owner;
    final ResultCallback callback;

    CircleRequestErrorListener(CircleApi owner, ResultCallback resultCallback) {
        this.owner = owner;
        this.callback = resultCallback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.owner.notifyCallback(this.callback, null);
    }
}
