package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.NewsReplyEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Success listener that turns a JSON response into either a NewsReplyEntity or a ResultEntity. It
 * builds the ResultEntity when the controller judges the result unsuccessful. Whichever object it
 * builds goes to the same callback, so callers must check the type of what they receive.
 */
class NewsReplyEntityOrResultListener implements Response.Listener<JSONObject> {

    NewsReplyEntityOrResultListener(NewsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    private final NewsController controller;
    private final ResultCallback callback;

    @Override
    public void onResponse(JSONObject response) {
        // On success only the message part returned by getMessage is parsed; the failure branch
        // below parses the full JSON instead.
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
