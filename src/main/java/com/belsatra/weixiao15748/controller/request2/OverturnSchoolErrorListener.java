/*
 * Drops the VolleyError from a failed request and reports null to the callback through the
 * OverturnController, the same value OverturnSchoolListener sends when no school could be parsed.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class OverturnSchoolErrorListener implements Response.ErrorListener {

    final OverturnController handler;
    final ResultCallback callback;

    OverturnSchoolErrorListener(OverturnController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.notifyCallback(callback, null);
    }
}
