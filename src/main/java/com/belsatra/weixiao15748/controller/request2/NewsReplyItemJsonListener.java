package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.NewsReplyItemEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Success listener that delivers a NewsReplyItemEntity parsed from the message part when the
 * controller reports success. Otherwise it delivers a ResultEntity parsed from the whole response,
 * so one callback may receive either type.
 */
class NewsReplyItemJsonListener implements Response.Listener<JSONObject> {

    NewsReplyItemJsonListener(NewsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    private final NewsController controller;
    private final ResultCallback callback;

    @Override
    public void onResponse(JSONObject response) {
        // The success check and each parse convert the response to a string again; both branches
        // end in exactly one notifyCallback.
        if (controller.isResultSuccess(response.toString())) {
            NewsReplyItemEntity entity = JsonUtils.fromJson(controller.getMessage(response.toString()),
                    NewsReplyItemEntity.class);

            controller.notifyCallback(callback, entity);
        }
        else {
            ResultEntity result = JsonUtils.fromJson(response.toString(),
                    ResultEntity.class);

            controller.notifyCallback(callback, result);
        }
    }
}
