/*
 * Turns a space reply response into one callback value. A successful result gives a
 * SpaceReplyEntity parsed from the message part. Any other result gives a ResultEntity parsed from
 * the full response, and a null response gives null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SpaceReplyEntity;

import org.json.JSONObject;

class SpaceReplyResponseListener implements Response.Listener<JSONObject> {
    final SpaceController controller;
    final ResultCallback callback;

    SpaceReplyResponseListener(SpaceController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (controller.isResultSuccess(response.toString())) {
                // Only the message part is parsed into SpaceReplyEntity.
                SpaceReplyEntity entity = JsonUtils.fromJson(controller.getMessage(response.toString()), SpaceReplyEntity.class);
                controller.notifyCallback(callback, entity);
            } else {
                ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                // The callback must handle this ResultEntity as well as the success type.
                controller.notifyCallback(callback, entity);
            }
        } else {
            controller.notifyCallback(callback, null);
        }
    }
}
