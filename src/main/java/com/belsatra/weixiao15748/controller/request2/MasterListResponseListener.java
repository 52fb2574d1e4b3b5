/*
 * Interprets a Volley JSON reply for a class master list: success yields a ClassMasterListEntity
 * parsed from the "message" field, failure yields the whole body as a ResultEntity, and an error
 * along the way leaves null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ClassMasterListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONException;
import org.json.JSONObject;

class MasterListResponseListener implements Response.Listener<JSONObject> {
    final MyClassController handler;

    final ResultCallback callback;

    MasterListResponseListener(MyClassController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        ClassMasterListEntity result = null;
        try {
            // An exception from the success check is caught by the outer block, after which the
            // callback is notified with the still-null result.
            boolean isResultSuccess = handler.isResultSuccess(response.toString());
            if (isResultSuccess) {
                try {
                    String message = response.getString("message");
                    result = JsonUtils.fromJson(message, ClassMasterListEntity.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                handler.notifyCallback(callback, resultEntity);
                // Returning here stops the failure path from also reaching the final notification.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        handler.notifyCallback(callback, result);

    }
}
