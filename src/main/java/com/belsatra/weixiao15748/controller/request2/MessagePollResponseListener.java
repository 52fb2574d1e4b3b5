/*
 * Poll success handler that stamps lastFetchTime with the current time, as the error handler also
 * does, then hands the JSON response to handlePushAsync.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.android.volley.Response;

import org.json.JSONObject;

class MessagePollResponseListener implements Response.Listener<JSONObject> {

    final ChatMessageController controller;

    MessagePollResponseListener(ChatMessageController controller) {
        this.controller = controller;
    }

    @Override
    public void onResponse(JSONObject result) {
        controller.lastFetchTime = System.currentTimeMillis();
        controller.handlePushAsync(result);
    }

}
