/*
 * Error half of the newFriend request pair in SocialController; its partner NewFriendsListListener
 * handles replies, while this one covers transport and server errors.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error path for newFriend; any failure reaches the callback as a null result.
 */
class NewFriendsErrorListener implements Response.ErrorListener {
    final SocialController controller;
    final ResultCallback callback;

    NewFriendsErrorListener(SocialController controller, ResultCallback resultCallback) {
        this.controller = controller;
        this.callback = resultCallback;
    }

    @Override
	public void onErrorResponse(VolleyError error) {
        // Callers get null here, whereas NewFriendsListListener starts from an empty list.
        this.controller.notifyCallback(this.callback, null);
    }
}
