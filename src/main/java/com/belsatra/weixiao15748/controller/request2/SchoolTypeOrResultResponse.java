/*
 * Volley success listener that chooses the payload type by the response's result status: on
 * success it parses the message part into a SchoolTypeEntity, otherwise it parses the whole body
 * as a ResultEntity, and either object goes to the stored callback through ClassManager.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SchoolTypeEntity;

import org.json.JSONObject;

class SchoolTypeOrResultResponse implements Response.Listener<JSONObject> {
    final ClassManager owner;
    final ResultCallback request;

    SchoolTypeOrResultResponse(ClassManager owner, ResultCallback request) {
        this.owner = owner;
        this.request = request;
    }

    // success response
    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            // isResultSuccess and getMessage both read the raw JSON text; the callback receives
            // either a SchoolTypeEntity or a ResultEntity and must check the object's class to
            // tell them apart.
            if (owner.isResultSuccess(response.toString())) {
                SchoolTypeEntity entity = JsonUtils.fromJson(owner.getMessage(response.toString()), SchoolTypeEntity.class);
                owner.notifyCallback(request, entity);
            } else {
                ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                owner.notifyCallback(request, result);
            }
        } else {
            // A null response skips both parses and reaches the callback as null.
            owner.notifyCallback(request, null);
        }
    }
}
