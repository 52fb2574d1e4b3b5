/*
 * Success listener for myDocumentApprovalList that turns the reply's message into a
 * CarPoolingApplicationListEntity.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CarPoolingApplicationListEntity;

import org.json.JSONObject;

class MyDocumentApprovalListResponseListener implements Response.Listener<JSONObject> {

    final ApplicationController controller;
    final ResultCallback callback;

    MyDocumentApprovalListResponseListener(ApplicationController controller,
            ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // isResultSuccess is not checked: the text from getMessage is parsed whatever the status,
        // and only a null response gives null.
        if (response != null) {
            CarPoolingApplicationListEntity entity = JsonUtils.fromJson(controller.getMessage(response.toString()), CarPoolingApplicationListEntity.class);
            controller.notifyCallback(callback, entity);
        } else {
            controller.notifyCallback(callback, null);
        }
    }

}
