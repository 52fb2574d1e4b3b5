/*
 * Error side of ClassManager.registerAccount: any Volley error is delivered as null, the same
 * value RegisterResponseListener gives when an accepted reply has no readable message field.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class RegisterErrorListener implements Response.ErrorListener {
    final ClassManager controller;
    final ResultCallback callback;

    RegisterErrorListener(ClassManager controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.controller.notifyCallback(this.callback, null);
    }
}
