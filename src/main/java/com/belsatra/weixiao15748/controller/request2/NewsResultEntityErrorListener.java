package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Any error gives a null result to the callback.
 */
class NewsResultEntityErrorListener implements Response.ErrorListener {

    final NewsController controller;

    final ResultCallback callback;

    NewsResultEntityErrorListener(NewsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }

}
