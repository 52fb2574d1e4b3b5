/*
 * Error side of searchTeachers: any Volley failure becomes a null result delivered through the
 * controller, and the VolleyError details are not kept.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class WikiTeacherListFailureHandler implements Response.ErrorListener {
    final WikiController owner;
    final ResultCallback listener;

    WikiTeacherListFailureHandler(WikiController owner, ResultCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        owner.notifyCallback(listener, null);
    }
}
