package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Parses the whole reply as a ResultEntity. A null reply is forwarded as null rather than parsed.
 */
class ClassTypeResponseHandler implements Response.Listener<JSONObject> {

    final MyClassController controller;
    final ResultCallback callback;
    ClassTypeResponseHandler(MyClassController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The null check keeps response.toString() from throwing on an empty reply.
        if (response != null) {
            ResultEntity data = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            controller.notifyCallback(callback, data);
        } else {
            controller.notifyCallback(callback, null);
        }
    }
}
