/*
 * Success listener used by NewsController.postSchoolRadioReply that gives the callback one of two
 * types, so callers must check which type they receive.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.NewsReplyItemEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class NewsReplyResponseListener implements Response.Listener<JSONObject> {

    final NewsController controller;

    final ResultCallback callback;

    NewsReplyResponseListener(NewsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject object) {
        if (controller.isResultSuccess(object.toString())) {
            // On a success status the reply is parsed from the message body as a
            // NewsReplyItemEntity.
            NewsReplyItemEntity entity = JsonUtils.fromJson(controller.getMessage(object.toString()), NewsReplyItemEntity.class);
            controller.notifyCallback(callback, entity);
        }
        else {
            // On any other status the whole response, not its message body, is parsed as a
            // ResultEntity.
            ResultEntity result = JsonUtils.fromJson(object.toString(), ResultEntity.class);
            controller.notifyCallback(callback, result);
        }
    }

}
