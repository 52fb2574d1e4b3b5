/*
 * Poll failure handler that stamps lastFetchTime with the current time and sets backoffFactor to
 * 1, the value MessageListTask also sets for an empty batch.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MessagePollErrorListener implements Response.ErrorListener {

    final ChatMessageController controller;

    MessagePollErrorListener(ChatMessageController controller) {
        this.controller = controller;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.lastFetchTime = System.currentTimeMillis();
        controller.backoffFactor = 1;
    }

}
