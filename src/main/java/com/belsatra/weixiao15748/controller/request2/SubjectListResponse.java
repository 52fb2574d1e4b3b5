/*
 * Volley success listener that parses the message part of the response into an ArrayList of
 * SubjectEntity and passes the list to the stored callback through ClassManager; a null response
 * is passed on as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.SubjectEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

class SubjectListResponse implements Response.Listener<JSONObject> {
    final ClassManager owner;
    final ResultCallback request;

    SubjectListResponse(ClassManager owner, ResultCallback request) {
        this.owner = owner;
        this.request = request;
    }

    // success response
    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            // The TypeToken subclass carries the full ArrayList<SubjectEntity> type to the parser,
            // which erasure would otherwise lose; unlike the school-type listeners, no success
            // check comes first.
            Type type = new SubjectListType().getType();
            ArrayList<SubjectEntity> list = JsonUtils.fromJson(owner.getMessage(response.toString()), type);
            owner.notifyCallback(request, list);
        } else {
            owner.notifyCallback(request, null);
        }
    }
}
