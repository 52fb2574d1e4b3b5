/*
 * Error side of classNewsDetail. Any Volley failure becomes a null result for the callback, the
 * same value ForumsDetailSuccessListener sends when parsing fails.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ForumsDetailErrorListener implements Response.ErrorListener {
    final ForumsController controller;
    final ResultCallback callback;

    ForumsDetailErrorListener(ForumsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }
}
