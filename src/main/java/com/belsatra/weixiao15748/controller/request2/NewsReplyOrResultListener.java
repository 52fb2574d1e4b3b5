package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.NewsReplyEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Success listener that gives the callback a NewsReplyEntity built from the message part on a
 * successful result. On an unsuccessful result it gives a ResultEntity built from the full JSON,
 * so receivers must check which type arrived.
 */
class NewsReplyOrResultListener implements Response.Listener<JSONObject> {

    NewsReplyOrResultListener(NewsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    private final NewsController controller;
    private final ResultCallback callback;

    @Override
    public void onResponse(JSONObject response) {
        // Only the success branch narrows the input to getMessage's output; a failure keeps the
        // whole response so its status fields survive.
        if (controller.isResultSuccess(response.toString())) {
            NewsReplyEntity entity = JsonUtils.fromJson(controller.getMessage(response.toString()),
                    NewsReplyEntity.class);

            controller.notifyCallback(callback, entity);
        }
        else {
            ResultEntity result = JsonUtils.fromJson(response.toString(),
                    ResultEntity.class);

            controller.notifyCallback(callback, result);
        }
    }
}
