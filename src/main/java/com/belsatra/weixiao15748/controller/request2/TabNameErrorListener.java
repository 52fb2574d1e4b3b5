/*
 * Volley error listener for ModuleManager's tab name request; it ignores the error details and
 * reports failure by passing null to the callback, as TabNameListResponse does when it finds no
 * names.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class TabNameErrorListener implements Response.ErrorListener {
    final ModuleManager handler;
    final ResultCallback listener;

    TabNameErrorListener(ModuleManager moduleManager, ResultCallback resultCallback) {
        handler = moduleManager;
        listener = resultCallback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.notifyCallback(listener, null);
    }
}
