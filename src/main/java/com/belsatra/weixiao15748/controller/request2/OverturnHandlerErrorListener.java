/*
 * Error listener tied to HomeworkController rather than OverturnController. Any failure reaches
 * the callback as null through that controller's notifyCallback, and the VolleyError is dropped.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class OverturnHandlerErrorListener implements Response.ErrorListener {

    final HomeworkController handler;
    final ResultCallback callback;

    OverturnHandlerErrorListener(HomeworkController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.notifyCallback(callback, null);
    }
}
