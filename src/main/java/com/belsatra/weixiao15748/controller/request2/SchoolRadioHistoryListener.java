/*
 * Decodes the reply to SchoolRadioRequester.loadSchoolRadioHistory. On success, the message part,
 * taken out by getMessage, is decoded as a SchoolRadioHistoryEntity. Any other reply is decoded
 * whole as a ResultEntity. Either value reaches the callback through the requester.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SchoolRadioHistoryEntity;

import org.json.JSONObject;

class SchoolRadioHistoryListener implements com.android.volley.Response.Listener<JSONObject> {
    final SchoolRadioRequester owner;
    final com.belsatra.weixiao15748.controller.utils.ResultCallback callback;

    SchoolRadioHistoryListener(SchoolRadioRequester schoolRadioRequester, com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        owner = schoolRadioRequester;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The text form is built once and reused for the success check and both decodes.
        String res = response.toString();
        if (owner.isResultSuccess(res)) {
            SchoolRadioHistoryEntity entity = com.belsatra.weixiao15748.controller.utils.JsonUtils.fromJson(owner.getMessage(res), SchoolRadioHistoryEntity.class);
            owner.notifyCallback(callback, entity);
        } else {
            ResultEntity entity = com.belsatra.weixiao15748.controller.utils.JsonUtils.fromJson(res, ResultEntity.class);
            owner.notifyCallback(callback, entity);
        }
    }
}
