/*
 * Reports a failed request as null to the callback through the OverturnController and discards the
 * VolleyError, matching the null OverturnSubjectListListener sends when it has no subject list.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class OverturnSubjectErrorListener implements Response.ErrorListener {

    final OverturnController handler;
    final ResultCallback callback;

    OverturnSubjectErrorListener(OverturnController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.notifyCallback(callback, null);
    }
}
