/*
 * Error side of ClassManager.loginWithPassword: a Volley error of any kind reaches the callback as
 * null, so callers cannot tell a network fault from an unparseable success reply.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginErrorListener implements Response.ErrorListener {
    final ClassManager controller;
    final ResultCallback callback;

    LoginErrorListener(ClassManager controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.controller.notifyCallback(this.callback, null);
    }
}
