/*
 * Volley error listener used by NewsController.schoolRadioReply that reports a failed request as a
 * null result through notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class NewsErrorListener implements Response.ErrorListener {

    final NewsController controller;

    final ResultCallback callback;

    NewsErrorListener(NewsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError itself is dropped, so the callback cannot tell one failure from another.
        controller.notifyCallback(callback, null);
    }

}
