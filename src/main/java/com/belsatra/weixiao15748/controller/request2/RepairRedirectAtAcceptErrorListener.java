/*
 * Error handler for RepairRedirectAtAcceptListener's RepairService request; any Volley failure is
 * reported to the stored callback as null.
 */
package com.belsatra.weixiao15748.controller.request2;

class RepairRedirectAtAcceptErrorListener implements com.android.volley.Response.ErrorListener {
    final RepairService owner;
    final com.belsatra.weixiao15748.controller.utils.ResultCallback callback;

    RepairRedirectAtAcceptErrorListener(RepairService repairService, com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        owner = repairService;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // The error's cause is not passed on; only null reaches the callback.
        owner.notifyCallback(callback, null);
    }
}
