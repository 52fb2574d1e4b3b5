/*
 * Error listener tied to a HomeworkController rather than WikiController: any Volley failure is
 * delivered to the callback as null through that controller's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class WikiLoadFailureHandler implements Response.ErrorListener {
    final HomeworkController owner;
    final ResultCallback listener;

    WikiLoadFailureHandler(HomeworkController owner, ResultCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        owner.notifyCallback(listener, null);
    }
}
