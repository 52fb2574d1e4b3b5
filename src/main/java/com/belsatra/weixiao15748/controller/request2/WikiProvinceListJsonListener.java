package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiProvinceEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Success listener for the region list. On a successful result it parses the message part into a
 * list of WikiProvinceEntity and delivers it. On failure it delivers a ResultEntity built from the
 * whole response.
 */
class WikiProvinceListJsonListener implements Response.Listener<JSONObject> {

    WikiProvinceListJsonListener(JsonControllerBase controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    private final JsonControllerBase controller;
    private final ResultCallback callback;

    @Override
    public void onResponse(JSONObject response) {
        if (controller.isResultSuccess(response.toString())) {
            // Any exception while building the type, parsing, casting or notifying ends in a null
            // delivery. Because notifyCallback sits inside the try, a callback that throws is
            // called again with null.
            try {
                Type type = new WikiProvinceJsonTypeToken(this).getType();

                ArrayList<WikiProvinceEntity> provinces = (ArrayList<WikiProvinceEntity>) JsonUtils.fromJson(controller.getMessage(response.toString()), type);

                controller.notifyCallback(callback, provinces);
            }
            catch (Exception e) {
                controller.notifyCallback(callback, null);
            }
        }

        else {
            // This branch has no try, so a parse error here propagates out of onResponse.
            ResultEntity result = JsonUtils.fromJson(response.toString(),
                    ResultEntity.class);

            controller.notifyCallback(callback, result);
        }
    }
}
