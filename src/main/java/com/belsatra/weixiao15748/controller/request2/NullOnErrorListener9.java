package com.belsatra.weixiao15748.controller.request2;

class NullOnErrorListener9 implements com.belsatra.weixiao15748.controller.volley.Response.ErrorListener {
    final RepairService owner;
    final com.belsatra.weixiao15748.controller.utils.ResultCallback callback;

    NullOnErrorListener9(RepairService RepairService, com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        owner = RepairService;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(com.belsatra.weixiao15748.controller.volley.VolleyError error) {
        owner.notifyCallback(callback, null);
    }
}
