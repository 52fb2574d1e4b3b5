/*
 * Decodes the reply to SchoolRadioRequester.loadSchoolRadio. On success, the message part becomes
 * a SchoolRadioEntity; otherwise the whole reply becomes a ResultEntity. The callback therefore
 * receives one of two types and must check which one it got.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SchoolRadioEntity;

import org.json.JSONObject;

class SchoolRadioListener implements com.android.volley.Response.Listener<JSONObject> {
    final SchoolRadioRequester owner;
    final com.belsatra.weixiao15748.controller.utils.ResultCallback callback;

    SchoolRadioListener(SchoolRadioRequester schoolRadioRequester, com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        owner = schoolRadioRequester;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // isResultSuccess decides the branch from the reply text; a successful reply carries its
        // payload in the message part.
        if (owner.isResultSuccess(response.toString())) {
            SchoolRadioEntity entity = com.belsatra.weixiao15748.controller.utils.JsonUtils.fromJson(owner.getMessage(response.toString()), SchoolRadioEntity.class);
            owner.notifyCallback(callback, entity);
        } else {
            ResultEntity entity = com.belsatra.weixiao15748.controller.utils.JsonUtils.fromJson(response.toString(), ResultEntity.class);
            owner.notifyCallback(callback, entity);
        }
    }
}
