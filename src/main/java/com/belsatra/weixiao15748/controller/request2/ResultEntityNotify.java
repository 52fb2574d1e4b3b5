/*
 * Volley success listener that converts the JSON response to a ResultEntity with JsonUtils and
 * passes it to the stored callback through ClassManager.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ResultEntityNotify implements Response.Listener<JSONObject> {
    final ClassManager owner;
    final ResultCallback request;

    ResultEntityNotify(ClassManager owner, ResultCallback request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onResponse(JSONObject response) {
        // toString is called on the response with no null check, so this listener expects a
        // non-null body; the whole body, not a message part, is parsed.
        ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        owner.notifyCallback(request, result);
    }
}
