/*
 * Success side of the classNews request. A null response is passed on as a null result. Any other
 * response has its message part pulled out by the controller and parsed into a
 * ClassForumsListEntity for the callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ClassForumsListEntity;

import org.json.JSONObject;

class ClassForumsListener implements Response.Listener<JSONObject> {
    final ForumsController controller;
    final ResultCallback callback;

    ClassForumsListener(ForumsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // This null is the same failure signal that ClassForumsErrorListener sends, so the
        // callback only has to handle one kind of failure.
        if (response == null) {
            controller.notifyCallback(callback, null);
        } else {
            ClassForumsListEntity entity = JsonUtils.fromJson(controller.getMessage(response.toString()), ClassForumsListEntity.class);
            controller.notifyCallback(callback, entity);
        }
    }
}
