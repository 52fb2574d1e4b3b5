/*
 * Success listener for a HomeworkController request that checks the result flag. It delivers
 * either a list parsed from the message part or a ResultEntity parsed from the whole response. A
 * null response yields a null result.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class WikiListJsonListener implements Response.Listener<JSONObject> {

    WikiListJsonListener(HomeworkController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    private final HomeworkController controller;
    private final ResultCallback callback;

    @Override
    public void onResponse(JSONObject response) {
        // Null is checked first because every branch below calls response.toString().
        if (response != null) {
            if (controller.isResultSuccess(response.toString())) {
                // The type from ContactPersonType gives JsonUtils the generic target for the
                // message part. The resulting raw List is passed on without checking its elements.
                Type type = new ContactPersonType().getType();

                List data = JsonUtils.fromJson(controller.getMessage(response.toString()), type);

                controller.notifyCallback(callback, data);
            }
            else {
                // Like the school and province listeners, the failure entity is parsed from the
                // whole response, not from the message.
                ResultEntity result = JsonUtils.fromJson(response.toString(),
                        ResultEntity.class);

                controller.notifyCallback(callback, result);
            }
        }
        else {
            controller.notifyCallback(callback, null);
        }
    }
}
