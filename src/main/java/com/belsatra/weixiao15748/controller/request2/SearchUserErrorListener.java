package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Network errors yield null, whereas the matching response listener yields an empty list on
 * failure.
 */
class SearchUserErrorListener implements Response.ErrorListener {
    final SocialController controller;
    final ResultCallback callback;

    SearchUserErrorListener(SocialController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }
}
