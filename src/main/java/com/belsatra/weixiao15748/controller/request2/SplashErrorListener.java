package com.belsatra.weixiao15748.controller.request2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * A failed splash request gives the callback null.
 */
class SplashErrorListener implements Response.ErrorListener {
    final SplashRequester owner;
    final ResultCallback callback;

    SplashErrorListener(SplashRequester owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.notifyCallback(callback, null);
    }
}
