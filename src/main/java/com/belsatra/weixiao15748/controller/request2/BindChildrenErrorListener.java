package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for bindChildren: a failure is reported as null, which the success path never
 * produces.
 */
class BindChildrenErrorListener implements Response.ErrorListener {

    final OverturnService owner;
    final ResultCallback callback;

    BindChildrenErrorListener(OverturnService owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.notifyCallback(callback, null);
    }
}
