/*
 * Volley error listener paired with RepairApplyResponseHandler in loadRepairItems. It reports null
 * for its callback through the RepairService's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class RepairApplyErrorHandler implements Response.ErrorListener {

    final RepairService service;

    final ResultCallback callback;

    RepairApplyErrorHandler(RepairService service, ResultCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        service.notifyCallback(callback, null);
    }

}
