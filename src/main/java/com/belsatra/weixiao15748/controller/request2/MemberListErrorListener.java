/*
 * Turns any Volley error for the member list request into a null result for the stored callback
 * through MyClassController.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class MemberListErrorListener implements Response.ErrorListener {
    final MyClassController handler;

    final ResultCallback callback;

    MemberListErrorListener(MyClassController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error object is dropped, so the callback gets no status or message, only null.
        handler.notifyCallback(callback, null);
    }
}
