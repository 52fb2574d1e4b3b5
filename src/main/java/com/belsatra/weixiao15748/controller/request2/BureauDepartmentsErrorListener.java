package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error handler for homework requests; any Volley failure reaches the caller as a null result so
 * they only need one null check.
 */
class BureauDepartmentsErrorListener implements Response.ErrorListener {
    final HomeworkController controller;
    final ResultCallback callback;

    BureauDepartmentsErrorListener(HomeworkController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }
}
