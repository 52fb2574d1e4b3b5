/*
 * Success side of classThread. Only a non-null response whose result code is a success is parsed,
 * from its message part, into a ForumsListEntity. Anything else reaches the callback as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ForumsListEntity;

import org.json.JSONObject;

class ForumsListSuccessListener implements Response.Listener<JSONObject> {
    final ForumsController controller;
    final ResultCallback callback;

    ForumsListSuccessListener(ForumsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The null test comes first, so isResultSuccess is never handed a null response.
        if (response != null && controller.isResultSuccess(response.toString())) {
            ForumsListEntity entity = JsonUtils.fromJson(controller.getMessage(response.toString()), ForumsListEntity.class);
            controller.notifyCallback(callback, entity);
        } else {
            controller.notifyCallback(callback, null);
        }
    }
}
