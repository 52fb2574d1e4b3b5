/*
 * Error listener for chat notification requests whose handler is empty, so a failed request is
 * dropped without a callback or a state change.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NotificationErrorListener implements Response.ErrorListener {

    final ChatMessageController controller;

    NotificationErrorListener(ChatMessageController controller) {
        this.controller = controller;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

}
