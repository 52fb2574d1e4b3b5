/*
 * Handles a homework content reply for MyClassController: a successful reply's message becomes a
 * HomeworkContentEntity, a failed reply is parsed whole into a ResultEntity, and a null reply
 * notifies the callback with null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.HomeworkContentEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class HomeworkContentResponseListener implements Response.Listener<JSONObject> {

    final MyClassController controller;
    final ResultCallback callback;
    HomeworkContentResponseListener(MyClassController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (controller.isResultSuccess(response.toString())) {
                // getMessage pulls the message part out of the serialized reply before Gson maps
                // it; this branch and the failure branch each notify once, so the callback must
                // check the object's type.
                HomeworkContentEntity data = JsonUtils.fromJson(controller.getMessage(response.toString()), HomeworkContentEntity.class);
                controller.notifyCallback(callback, data);
            } else {
                ResultEntity data = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                controller.notifyCallback(callback, data);
            }
        } else {
            controller.notifyCallback(callback, null);
        }
    }
}
