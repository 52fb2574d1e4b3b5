package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Request failures reach the caller as null, with the error detail discarded.
 */
class AddFriendWithMessageErrorListener implements Response.ErrorListener {
    final SocialController controller;
    final ResultCallback callback;

    AddFriendWithMessageErrorListener(SocialController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }
}
