/*
 * Turns the message string of a homework completion reply into a list of HomeworkCompletionEntity
 * using a Gson generic type token, and hands it to the callback; any failure, including a null
 * response, delivers null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.HomeworkCompletionEntity;

import java.util.ArrayList;

import org.json.JSONObject;

class ArrayListResponseListener implements Response.Listener<JSONObject> {

    final MyClassController controller;
    final ResultCallback callback;
    ArrayListResponseListener(MyClassController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        ArrayList<HomeworkCompletionEntity> list = null;
        try {
            // No success check is made first, so a failure reply whose message is missing or is
            // not a JSON array fails here and yields null.
            list = (ArrayList<HomeworkCompletionEntity>) JsonUtils.fromJson(response.getString("message"), new HomeworkCompletionListTypeToken(this).getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        controller.notifyCallback(callback, list);
    }
}
