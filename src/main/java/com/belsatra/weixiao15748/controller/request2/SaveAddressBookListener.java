/*
 * Volley success listener that parses the whole JSON body as a ResultEntity and forwards it to the
 * caller through notifyCallback; a null body is forwarded as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class SaveAddressBookListener implements Response.Listener<JSONObject> {
    final MessageController controller;

    final ResultCallback callback;

    SaveAddressBookListener(MessageController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            // The top-level response is parsed directly, with no success check or getMessage
            // extraction first.
            ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            controller.notifyCallback(this.callback, entity);
        } else {
            controller.notifyCallback(this.callback, null);
        }
    }
}
