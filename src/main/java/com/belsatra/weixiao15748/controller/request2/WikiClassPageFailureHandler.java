package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for subscribedWiki. A network failure reaches the callback as null, not as a
 * ResultEntity.
 */
class WikiClassPageFailureHandler implements Response.ErrorListener {
    final WikiController controller;
    final ResultCallback callback;

    WikiClassPageFailureHandler(WikiController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        controller.notifyCallback(callback, null);
    }
}
