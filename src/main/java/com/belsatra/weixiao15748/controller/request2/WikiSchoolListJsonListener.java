package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiSchoolEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Success listener for the school list. When the controller reports success, it parses the message
 * part into a list of WikiSchoolEntity and delivers it. Otherwise it delivers a ResultEntity
 * parsed from the full response.
 */
class WikiSchoolListJsonListener implements Response.Listener<JSONObject> {

    WikiSchoolListJsonListener(JsonControllerBase controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    private final JsonControllerBase controller;
    private final ResultCallback callback;

    @Override
    public void onResponse(JSONObject response) {
        if (controller.isResultSuccess(response.toString())) {
            // Every exception in the type lookup, parse, cast or delivery falls to the catch,
            // which sends null. Because the try also covers notifyCallback, a callback that throws
            // is notified a second time.
            try {
                Type type = new WikiSchoolJsonTypeToken(this).getType();

                ArrayList<WikiSchoolEntity> schools = (ArrayList<WikiSchoolEntity>) JsonUtils.fromJson(controller.getMessage(response.toString()), type);

                controller.notifyCallback(callback, schools);
            }
            catch (Exception e) {
                controller.notifyCallback(callback, null);
            }
        }

        else {
            // The failure branch is outside any try, so malformed failure JSON raises an exception
            // out of onResponse instead of delivering null.
            ResultEntity result = JsonUtils.fromJson(response.toString(),
                    ResultEntity.class);

            controller.notifyCallback(callback, result);
        }
    }
}
