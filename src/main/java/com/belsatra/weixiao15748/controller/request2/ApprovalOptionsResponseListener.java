/*
 * Parses the approval options reply into a list of DocumentAppprovalOptionEntity and hands it, or
 * null, to the controller's notifyCallback once.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.DocumentAppprovalOptionEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

class ApprovalOptionsResponseListener implements Response.Listener<JSONObject> {

    final ApplicationController controller;
    final ResultCallback callback;

    ApprovalOptionsResponseListener(ApplicationController controller,
            ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The list stays null on a null response, a failed status, a message that is empty or
        // exactly "{}", or any exception while reading. A reply whose message is "{}" therefore
        // reaches the callback as null, not as an empty list.
        ArrayList<DocumentAppprovalOptionEntity> list = null;
        if (response != null) {
            try {
                if (controller.isResultSuccess(response.toString())) {
                    Type documentCategoryType = new ApprovalOptionsTypeToken(this).getType();
                    String message = response.getString("message");
                    if (!TextUtils.isEmpty(message) && !message.equals("{}")) {
                        list = JsonUtils.fromJsonType(message, documentCategoryType);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        controller.notifyCallback(callback, list);
    }

}
