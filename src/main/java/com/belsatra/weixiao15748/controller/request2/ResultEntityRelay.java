/*
 * Volley success listener that parses the response JSON into a ResultEntity and relays it to the
 * stored callback through ClassManager.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ResultEntityRelay implements Response.Listener<JSONObject> {
    final ClassManager owner;
    final ResultCallback request;

    ResultEntityRelay(ClassManager owner, ResultCallback request) {
        this.owner = owner;
        this.request = request;
    }

    // success response
    @Override
    public void onResponse(JSONObject response) {
        // The response is used without a null check, so this listener expects a non-null body; the
        // entire JSON text is parsed, not an extracted message.
        ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        owner.notifyCallback(request, result);
    }
}
