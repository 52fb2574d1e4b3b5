package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Every Volley error gives a null result to the documentAgree caller. The error details are
 * dropped.
 */
class DocumentAgreeErrorListener implements Response.ErrorListener {

    final ApplicationController controller;
    final ResultCallback callback;

    DocumentAgreeErrorListener(ApplicationController controller,
            ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }

}
