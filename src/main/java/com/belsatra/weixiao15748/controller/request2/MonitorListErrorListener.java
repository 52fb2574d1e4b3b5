/*
 * Volley error listener for MonitorListLoader that ignores the VolleyError and reports failure by
 * passing null to the caller's callback through the loader.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class MonitorListErrorListener implements Response.ErrorListener {

    final MonitorListLoader loader;
    final ResultCallback listener;

    MonitorListErrorListener(MonitorListLoader monitorListLoader, ResultCallback resultCallback) {
        loader = monitorListLoader;
        listener = resultCallback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        loader.notifyCallback(listener, null);
    }
}
