/*
 * Parses a MyClassController reply whole into a ResultEntity, with no success check, and passes it
 * to the callback, which reads the outcome from the entity; a failure reply therefore still
 * arrives as an entity.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ResultParseListener implements Response.Listener<JSONObject> {

    final MyClassController controller;
    final ResultCallback callback;
    ResultParseListener(MyClassController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        ResultEntity data = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        controller.notifyCallback(callback, data);
    }
}
