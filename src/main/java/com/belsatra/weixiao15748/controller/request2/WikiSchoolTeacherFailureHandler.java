package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for loadSchoolTeachers. Any failure reaches the callback as null, and the
 * VolleyError is not passed on.
 */
class WikiSchoolTeacherFailureHandler implements Response.ErrorListener {
    final WikiController owner;
    final ResultCallback listener;

    WikiSchoolTeacherFailureHandler(WikiController owner, ResultCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        owner.notifyCallback(listener, null);
    }
}
