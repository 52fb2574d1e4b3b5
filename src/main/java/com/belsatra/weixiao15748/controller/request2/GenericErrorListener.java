/*
 * Error side of CircleApi.delCircleMessage: the VolleyError is ignored and the callback gets null
 * through notifyCallback, so network and server errors look the same to the caller.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class GenericErrorListener implements Response.ErrorListener {
    final CircleApi owner;
    final ResultCallback callback;

    GenericErrorListener(CircleApi owner, ResultCallback resultCallback) {
        this.owner = owner;
        this.callback = resultCallback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.owner.notifyCallback(this.callback, null);
    }
}
