/*
 * Parses the documentApprovalCarbon reply into a list of LeaveSeeInformThePeopleEntity and hands
 * it, or null, to the controller's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.LeaveSeeInformThePeopleEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

class LeaveSeeListResponseListener implements Response.Listener<JSONObject> {

    final ApplicationController controller;
    final ResultCallback callback;

    LeaveSeeListResponseListener(ApplicationController controller,
            ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Null stays in place on a failed status, an empty or "{}" message, or any exception in
        // reading or parsing; that exception is printed and then dropped.
        ArrayList<LeaveSeeInformThePeopleEntity> list = null;
        if (response != null) {
            try {
                if (response != null) {
                    if (controller.isResultSuccess(response.toString())) {
                        Type leaveSeeListType = new LeaveSeeListTypeToken(this).getType();
                        String message = response.getString("message");
                        if (!TextUtils.isEmpty(message) && !message.equals("{}")) {
                            list = JsonUtils.fromJsonType(message, leaveSeeListType);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Notifying after the try block means a parse failure still reaches the callback, as
            // null.
            controller.notifyCallback(callback, list);
        } else {
            controller.notifyCallback(callback, null);
        }
    }

}
