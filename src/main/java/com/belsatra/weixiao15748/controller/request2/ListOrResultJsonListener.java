/*
 * Handles a HomeworkController response that carries either a list of contact groups or a failure
 * status. When isResultSuccess accepts the body, the extracted message is parsed into a List of
 * ContactGroupEntity. Otherwise a ResultEntity is built from the full body. A null response
 * becomes a null result, so the callback must check the runtime type it receives.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ContactGroupEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class ListOrResultJsonListener implements Response.Listener<JSONObject> {

    final HomeworkController handler;
    final ResultCallback callback;

    ListOrResultJsonListener(HomeworkController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (handler.isResultSuccess(response.toString())) {
                // An anonymous TypeToken subclass keeps the generic element type that erasure
                // would drop from List.class, so the parser can build ContactGroupEntity elements.
                Type type = new TypeToken<List<ContactGroupEntity>>() {
                }.getType();
                List<ContactGroupEntity> entities = JsonUtils.fromJson(handler.getMessage(response.toString()), type);
                handler.notifyCallback(callback, entities);
            } else {
                // The failure branch parses the whole response, not only the extracted message.
                ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                handler.notifyCallback(callback, result);
            }
        } else {
            // With no body there is nothing to parse, so null signals failure in the same way an
            // error listener would.
            handler.notifyCallback(callback, null);
        }
    }

}
