/*
 * Ignores the VolleyError and passes null to the callback through the OverturnController. When the
 * request itself fails, the callback therefore sees null rather than a ResultEntity.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class OverturnResultErrorListener implements Response.ErrorListener {

    final OverturnController handler;
    final ResultCallback callback;

    OverturnResultErrorListener(OverturnController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.notifyCallback(callback, null);
    }
}
