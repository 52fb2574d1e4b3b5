/*
 * Error side of ClassManager.loadLoginCheckRecord: any Volley error, whatever its cause, reaches
 * the callback as null, the same value a failed profile parse gives.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginCheckErrorListener implements Response.ErrorListener {
    final ClassManager controller;
    final ResultCallback callback;

    LoginCheckErrorListener(ClassManager controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.controller.notifyCallback(this.callback, null);
    }
}
