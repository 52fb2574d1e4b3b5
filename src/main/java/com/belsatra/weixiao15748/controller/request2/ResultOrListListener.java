/*
 * Decodes a HomeworkController reply into one of three callback values. On success, the message
 * part from getMessage is decoded as a List using ContactPersonType's type. On failure, the whole
 * reply is decoded as a ResultEntity. On a null reply, the value is null. Callbacks must therefore
 * check the argument's type.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class ResultOrListListener implements com.android.volley.Response.Listener<JSONObject> {
    final HomeworkController owner;
    final com.belsatra.weixiao15748.controller.utils.ResultCallback callback;


    ResultOrListListener(HomeworkController homeworkController, com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        owner = homeworkController;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (owner.isResultSuccess(response.toString())) {
                // A type object is needed because a plain List class cannot carry the element type
                // that JsonUtils needs to build the list's items.
                Type type = new ContactPersonType().getType();
                String result = owner.getMessage(response.toString());
                List lists = com.belsatra.weixiao15748.controller.utils.JsonUtils.fromJson(result, type);
                owner.notifyCallback(callback, lists);

            } else {
                ResultEntity entity = com.belsatra.weixiao15748.controller.utils.JsonUtils.fromJson(response.toString(), ResultEntity.class);
                owner.notifyCallback(callback, entity);
            }

        } else {
            owner.notifyCallback(callback, null);
        }
    }
}
