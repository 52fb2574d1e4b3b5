/*
 * Volley success listener that turns the JSON response into a ResultEntity with JsonUtils and
 * hands it to the stored callback through ClassManager.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ResultEntityResponse implements Response.Listener<JSONObject> {
    final ClassManager owner;
    final ResultCallback request;

    ResultEntityResponse(ClassManager owner, ResultCallback request) {
        this.owner = owner;
        this.request = request;
    }

    // success response
    @Override
    public void onResponse(JSONObject response) {
        // There is no null check before toString, so this listener expects a non-null body; the
        // full JSON text is parsed as the ResultEntity.
        ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        owner.notifyCallback(request, result);
    }
}
