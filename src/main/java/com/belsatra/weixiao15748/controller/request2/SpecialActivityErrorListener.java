/*
 * Error handler for SpecialActivityRequester.loadSpecialActivity; any Volley failure reaches the
 * caller's callback as a null result.
 */
package com.belsatra.weixiao15748.controller.request2;

class SpecialActivityErrorListener implements com.android.volley.Response.ErrorListener {
    final SpecialActivityRequester owner;
    final com.belsatra.weixiao15748.controller.utils.ResultCallback callback;

    SpecialActivityErrorListener(SpecialActivityRequester specialActivityRequester, com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        owner = specialActivityRequester;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // The error object is dropped, so null is the only signal passed on.
        owner.notifyCallback(callback, null);
    }
}
