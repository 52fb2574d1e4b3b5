/*
 * Handles a body chart list response in one of three ways. A missing response yields null, a
 * successful result has its message part parsed into a List of BodyChartEntity, and any other
 * result is parsed whole into a ResultEntity. Every branch ends with one controller.notifyCallback
 * call, so the callback gets one value per response.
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

class BodyChartListResponseCallback implements Response.Listener<JSONObject> {
    final SpaceController controller;
    final ResultCallback callback;

    BodyChartListResponseCallback(SpaceController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (controller.isResultSuccess(response.toString())) {
                // A TypeToken subclass is needed because a List's element type is erased at
                // runtime; this token yields List<BodyChartEntity> for the parser.
                Type type = new BodyChartListCallbackTypeToken(this).getType();
                List<BodyChartEntity> list = (List<BodyChartEntity>) JsonUtils.fromJson(controller.getMessage(response.toString()), type);
                controller.notifyCallback(callback, list);
            } else {
                // On failure the whole response is parsed, not only its message part.
                ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                controller.notifyCallback(callback, entity);
            }
        } else {
            controller.notifyCallback(callback, null);
        }
    }
}
