/*
 * Volley error listener for loadRepairItemsOptions. It drops the VolleyError and passes null for
 * its callback to the RepairService's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class RepairOptionsErrorHandler implements Response.ErrorListener {

    final RepairService service;

    final ResultCallback callback;

    RepairOptionsErrorHandler(RepairService service, ResultCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        service.notifyCallback(callback, null);
    }

}
