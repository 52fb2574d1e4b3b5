/*
 * Maps a body list response to one callback value. A successful result yields a BodyListEntity
 * parsed from the message part. Any other result yields a ResultEntity parsed from the whole
 * response, and a null response yields null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.BodyListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class BodyListResponseListener implements Response.Listener<JSONObject> {
    final SpaceController controller;
    final ResultCallback callback;

    BodyListResponseListener(SpaceController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (controller.isResultSuccess(response.toString())) {
                // BodyListEntity is a single object, so a Class literal rather than a TypeToken
                // drives the parse.
                BodyListEntity entity = JsonUtils.fromJson(controller.getMessage(response.toString()), BodyListEntity.class);
                controller.notifyCallback(callback, entity);
            } else {
                ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                // The callback must handle a ResultEntity as well as the success type.
                controller.notifyCallback(callback, entity);
            }
        } else {
            controller.notifyCallback(callback, null);
        }
    }
}
