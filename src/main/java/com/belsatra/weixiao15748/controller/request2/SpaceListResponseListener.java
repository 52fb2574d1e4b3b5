/*
 * Converts a space list response into a callback value. On a successful result it parses the
 * message part into an ArrayList of SpaceListEntity via SpaceListTypeToken. Any other result
 * becomes a ResultEntity parsed from the whole response, and a null response becomes null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SpaceListEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

class SpaceListResponseListener implements Response.Listener<JSONObject> {
    final SpaceController controller;
    final ResultCallback callback;

    SpaceListResponseListener(SpaceController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (controller.isResultSuccess(response.toString())) {
                // The token names ArrayList, not List, so the parsed value can be cast to
                // ArrayList<SpaceListEntity> on the next line.
                Type type = new SpaceListTypeToken(this).getType();
                ArrayList<SpaceListEntity> list = (ArrayList<SpaceListEntity>) JsonUtils.fromJson(controller.getMessage(response.toString()), type);
                controller.notifyCallback(callback, list);
            } else {
                ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                controller.notifyCallback(callback, entity);
            }
        } else {
            // Null is still passed on, so the callback is called once in this case too.
            controller.notifyCallback(callback, null);
        }
    }
}
