/*
 * Volley success listener for calls whose response needs no payload. It parses the entire
 * response, success or not, into a ResultEntity and reports it, or reports null when the response
 * is null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class SimpleResultResponseListener implements Response.Listener<JSONObject> {
    final SocialController controller;
    final ResultCallback callback;

    SimpleResultResponseListener(SocialController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            // No success check is made here, so a failed call still arrives as a ResultEntity, not
            // as null.
            ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            controller.notifyCallback(callback, result);
        } else {
            controller.notifyCallback(callback, null);
        }
    }
}
