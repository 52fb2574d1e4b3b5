/*
 * Reports any failed Volley request for year grades to the stored callback as a null result
 * through MyClassController.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class YearGradeErrorListener implements Response.ErrorListener {
    final MyClassController handler;

    final ResultCallback callback;

    YearGradeErrorListener(MyClassController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error is discarded, so null is the only sign of failure the callback gets.
        handler.notifyCallback(callback, null);
    }
}
