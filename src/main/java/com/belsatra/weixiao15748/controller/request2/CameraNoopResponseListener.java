/*
 * Success handler used by saveCamera that discards the reply. It keeps the controller but does
 * nothing with the response.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.android.volley.Response;

import org.json.JSONObject;

class CameraNoopResponseListener implements Response.Listener<JSONObject> {

    final CameraController controller;

    CameraNoopResponseListener(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onResponse(JSONObject response) {
    }
}
