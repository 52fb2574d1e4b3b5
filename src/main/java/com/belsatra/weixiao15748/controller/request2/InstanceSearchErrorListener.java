/*
 * Volley error handler for the search started by SearchRequester.loadByKey; any failure reaches
 * the caller's callback as a null result.
 */
package com.belsatra.weixiao15748.controller.request2;

class InstanceSearchErrorListener implements com.android.volley.Response.ErrorListener {
    final SearchRequester owner;
    final com.belsatra.weixiao15748.controller.utils.ResultCallback callback;

    InstanceSearchErrorListener(SearchRequester searchRequester, com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        owner = searchRequester;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // The VolleyError is not passed on, so null is the only failure signal the callback gets.
        owner.notifyCallback(callback, null);
    }
}
