/*
 * Parses the message part of a space guide response into SpaceGuideEntity and passes it to the
 * callback, without checking isResultSuccess first.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.SpaceGuideEntity;

import org.json.JSONObject;

class SpaceGuideResponseListener implements Response.Listener<JSONObject> {
    final SpaceController controller;
    final ResultCallback callback;

    SpaceGuideResponseListener(SpaceController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // A null response leads to no notifyCallback call at all, unlike the listeners that send
        // null.
        if (response != null) {
            // Any result, successful or not, goes through getMessage and the SpaceGuideEntity
            // parse.
            SpaceGuideEntity entity = JsonUtils.fromJson(controller.getMessage(response.toString()), SpaceGuideEntity.class);
            controller.notifyCallback(callback, entity);
        }
    }
}
