package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a request error this calls the listener directly with null instead of going through
 * handler.notifyCallback.
 */
class QuitSchoolErrorListener implements Response.ErrorListener {
    final ModuleManager handler;
    final ResultCallback listener;

    QuitSchoolErrorListener(ModuleManager moduleManager, ResultCallback resultCallback) {
        handler = moduleManager;
        listener = resultCallback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onCallback(null);
    }
}
