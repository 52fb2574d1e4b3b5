/*
 * Handles loadTeacherSpace replies. After a success test on the serialized reply, the getMessage
 * part is parsed as a WikiTeacherSpaceEntity; otherwise the whole reply becomes a ResultEntity,
 * and either goes out through the controller.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiTeacherSpaceEntity;

import org.json.JSONObject;

class WikiTeacherSpaceHandler implements Response.Listener<JSONObject> {
    final WikiController controller;
    final ResultCallback callback;

    WikiTeacherSpaceHandler(WikiController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (this.controller.isResultSuccess(response.toString())) {
            // This is the only teacher handler here whose success type is not
            // WikiTeacherListEntity, even though the request is paged.
            WikiTeacherSpaceEntity m = JsonUtils.fromJson(controller.getMessage(response.toString()), WikiTeacherSpaceEntity.class);
            this.controller.notifyCallback(this.callback, m);
        }
        else {
            ResultEntity m = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            this.controller.notifyCallback(this.callback, m);
        }
    }
}
