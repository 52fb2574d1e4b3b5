/*
 * Handles a failed class-detail request made through OverturnController: the VolleyError is
 * ignored and the callback receives null, the same value OverturnClassDetailListener sends when
 * the "message" field cannot be parsed.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class OverturnClassDetailErrorListener implements Response.ErrorListener {

    final OverturnController handler;
    final ResultCallback callback;

    OverturnClassDetailErrorListener(OverturnController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.notifyCallback(callback, null);
    }
}
