/*
 * Reports any failed request to the callback as null through the OverturnController. The
 * VolleyError itself is not forwarded, so the callback cannot see why the request failed.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class OverturnClassErrorListener implements Response.ErrorListener {

    final OverturnController handler;
    final ResultCallback callback;

    OverturnClassErrorListener(OverturnController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.notifyCallback(callback, null);
    }
}
