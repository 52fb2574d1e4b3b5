/*
 * Error side of loadTeacherPage: a Volley failure reaches the callback as null through the
 * controller, and the error itself is discarded.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class WikiTeacherPageFailureHandler implements Response.ErrorListener {
    final WikiController owner;
    final ResultCallback listener;

    WikiTeacherPageFailureHandler(WikiController owner, ResultCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        owner.notifyCallback(listener, null);
    }
}
