/*
 * Converts a body chart list response into a callback value. When the controller judges the result
 * a success, the message part becomes a List of BodyChartEntity via BodyChartListTypeToken.
 * Otherwise the full response becomes a ResultEntity, and a null response becomes null, so the
 * callback may see any of three kinds of value.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.BodyChartEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class BodyChartListResponseListener implements Response.Listener<JSONObject> {
    final SpaceController controller;
    final ResultCallback callback;

    BodyChartListResponseListener(SpaceController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (controller.isResultSuccess(response.toString())) {
                // The element type would be lost to erasure with a plain Class, hence the
                // TypeToken subclass.
                Type type = new BodyChartListTypeToken(this).getType();
                List<BodyChartEntity> list = (List<BodyChartEntity>) JsonUtils.fromJson(controller.getMessage(response.toString()), type);
                controller.notifyCallback(callback, list);
            } else {
                ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                controller.notifyCallback(callback, entity);
            }
        } else {
            // Null is passed on rather than skipped, so the callback is still called once.
            controller.notifyCallback(callback, null);
        }
    }
}
