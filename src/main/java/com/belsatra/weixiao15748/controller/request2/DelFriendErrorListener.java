/*
 * Reports a failed delete-friend request to the caller's ResultCallback through
 * SocialController.notifyCallback. It is the error path paired with DelFriendListener in
 * delFriend.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error path for delFriend; any failure reaches the callback as null.
 */
class DelFriendErrorListener implements Response.ErrorListener {
    final SocialController controller;
    final ResultCallback callback;

    DelFriendErrorListener(SocialController controller, ResultCallback resultCallback) {
        this.controller = controller;
        this.callback = resultCallback;
    }

    @Override
	public void onErrorResponse(VolleyError error) {
        // The VolleyError itself is not inspected, so network and server failures look the same to
        // the caller.
        this.controller.notifyCallback(this.callback, null);
    }
}
