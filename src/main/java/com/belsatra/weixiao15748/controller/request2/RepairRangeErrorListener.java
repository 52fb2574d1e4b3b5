/*
 * Error handler that RepairService pairs with a repair-range request; any Volley failure reaches
 * the stored callback as a null result.
 */
package com.belsatra.weixiao15748.controller.request2;

class RepairRangeErrorListener implements com.android.volley.Response.ErrorListener {
    final RepairService owner;
    final com.belsatra.weixiao15748.controller.utils.ResultCallback callback;

    RepairRangeErrorListener(RepairService repairService, com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        owner = repairService;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // The VolleyError is ignored, and null is all the callback gets.
        owner.notifyCallback(callback, null);
    }
}
