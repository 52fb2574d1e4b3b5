/*
 * Handles a failed contact-person list request from Volley by passing null to the homework
 * controller's notifyCallback, so the caller's callback still runs, with no result.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ContactPersonListErrorListener implements Response.ErrorListener {

    final HomeworkController handler;
    final ResultCallback callback;

    ContactPersonListErrorListener(HomeworkController handler, ResultCallback rc) {
        this.handler = handler;
        this.callback = rc;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.notifyCallback(callback, null);
    }
}
