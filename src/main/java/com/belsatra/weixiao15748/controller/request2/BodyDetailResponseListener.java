/*
 * Turns a body detail response into a callback value. It sends a BodyDetailEntity from the message
 * part when the controller judges the result successful, a ResultEntity parsed from the whole
 * response otherwise, and null when no response arrived.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.BodyDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class BodyDetailResponseListener implements Response.Listener<JSONObject> {
    final SpaceController controller;
    final ResultCallback callback;

    BodyDetailResponseListener(SpaceController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (controller.isResultSuccess(response.toString())) {
                // A plain Class is enough here because BodyDetailEntity has no generic parameters,
                // unlike the list listeners that need a TypeToken.
                BodyDetailEntity entity = JsonUtils.fromJson(controller.getMessage(response.toString()), BodyDetailEntity.class);
                controller.notifyCallback(callback, entity);
            } else {
                // The failure path parses the full response text, not the message part.
                ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                controller.notifyCallback(callback, entity);
            }
        } else {
            controller.notifyCallback(callback, null);
        }
    }
}
