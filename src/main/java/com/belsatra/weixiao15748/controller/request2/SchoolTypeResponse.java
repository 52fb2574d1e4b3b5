/*
 * Volley success listener with no callback: when the response reports success, it parses the
 * message part into a SchoolTypeEntity and stores the entity's type in the UserSession singleton;
 * any other response changes nothing.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.SchoolTypeEntity;

import org.json.JSONObject;

class SchoolTypeResponse implements Response.Listener<JSONObject> {
    final ClassManager owner;

    SchoolTypeResponse(ClassManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        // toString is called without a null check, so this listener expects a non-null response.
        if (owner.isResultSuccess(response.toString())) {
            SchoolTypeEntity entity = JsonUtils.fromJson(owner.getMessage(response.toString()), SchoolTypeEntity.class);
            UserSession.getInstance().setSchoolType(entity.type);
        }
    }
}
