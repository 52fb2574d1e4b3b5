/*
 * Error handler that RepairService pairs with a repair-apply-detail request; any Volley failure
 * reaches the stored callback as a null result.
 */
package com.belsatra.weixiao15748.controller.request2;

class RepairApplyDetailErrorListener implements com.android.volley.Response.ErrorListener {
    final RepairService owner;
    final com.belsatra.weixiao15748.controller.utils.ResultCallback callback;

    RepairApplyDetailErrorListener(RepairService repairService, com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        owner = repairService;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // The error's cause is dropped; null is the only signal passed on.
        owner.notifyCallback(callback, null);
    }
}
