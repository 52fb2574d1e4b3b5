/*
 * Error handler for SchoolRadioRequester.loadSchoolRadio; any Volley failure reaches the caller's
 * callback as a null result.
 */
package com.belsatra.weixiao15748.controller.request2;

class SchoolRadioErrorListener implements com.android.volley.Response.ErrorListener {
    final SchoolRadioRequester owner;
    final com.belsatra.weixiao15748.controller.utils.ResultCallback callback;

    SchoolRadioErrorListener(SchoolRadioRequester schoolRadioRequester, com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        owner = schoolRadioRequester;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // The VolleyError is dropped, so null is the only failure signal.
        owner.notifyCallback(callback, null);
    }
}
