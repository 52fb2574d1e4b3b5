/*
 * Volley error listener bound to a ChatMessageController whose error handler has an empty body, so
 * a failed request produces no callback and changes no state.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MessageErrorListener implements Response.ErrorListener {

    final ChatMessageController controller;

    MessageErrorListener(ChatMessageController controller) {
        this.controller = controller;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

}
