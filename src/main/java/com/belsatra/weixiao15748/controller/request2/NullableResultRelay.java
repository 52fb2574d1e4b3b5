/*
 * Volley success listener that converts the JSON response into a ResultEntity with JsonUtils and
 * sends it to the stored callback through ClassManager, or sends null when the response is null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class NullableResultRelay implements Response.Listener<JSONObject> {
    final ClassManager owner;
    final ResultCallback request;

    NullableResultRelay(ClassManager owner, ResultCallback request) {
        this.owner = owner;
        this.request = request;
    }

    // success response
    @Override
    public void onResponse(JSONObject response) {
        // Checking for null before calling toString means a missing body reaches the callback as
        // null, the same signal the null-reporting error listeners send.
        if (response != null) {
            ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            owner.notifyCallback(request, result);
        } else {
            owner.notifyCallback(request, null);
        }
    }
}
