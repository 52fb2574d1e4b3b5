/*
 * Error side of ClassManager.updateProfileField: any Volley error is passed to the callback as
 * null, while ProfileUpdateListener passes the parsed ResultEntity.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProfileUpdateErrorListener implements Response.ErrorListener {
    final ClassManager controller;
    final ResultCallback callback;

    ProfileUpdateErrorListener(ClassManager controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.controller.notifyCallback(this.callback, null);
    }
}
