/*
 * Turns a contact-person list response from Volley into a result for the callback. A null response
 * gives null. When the handler's isResultSuccess accepts the text, the part returned by its
 * getMessage is parsed as a list of ContactPersonEntity. Otherwise the whole response is parsed as
 * a ResultEntity, so the caller can read the failure.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ContactPersonEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class ContactPersonListListener implements Response.Listener<JSONObject> {

    final HomeworkController handler;
    final ResultCallback callback;

    ContactPersonListListener(HomeworkController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if(handler.isResultSuccess(response.toString())) {
                // The TypeToken subclass keeps the generic List<ContactPersonEntity> type at
                // runtime, which a plain class literal cannot express.
                Type type = new ContactPersonListTypeToken(this).getType();
                List<ContactPersonEntity> list = JsonUtils.fromJson(
                        handler.getMessage(response.toString()), type);
                handler.notifyCallback(callback, list);

            } else {
                ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                handler.notifyCallback(callback,result);
            }

        }  else {
            handler.notifyCallback(callback, null);
        }
    }
}
