/*
 * Error listener bound to LeaveRequests that ignores the VolleyError and reports the failure to
 * the stored callback as a null result through the handler's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class EmptyErrorListener implements Response.ErrorListener {

    final LeaveRequests handler;
    final ResultCallback callback;

    EmptyErrorListener(LeaveRequests handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.handler.notifyCallback(callback, null);
    }

}
