/*
 * Handles the JSON reply to ClassManager.loadLoginCheckRecord, which only sends the request when
 * the session uid is positive. A reply that isResultSuccess rejects is parsed whole into a
 * ResultEntity and sent to the callback at once. An accepted reply has its message string parsed
 * into a FullProfileEntity, which is saved through SessionHelper and then sent.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.FullProfileEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONException;
import org.json.JSONObject;

class FullProfileResponseListener implements Response.Listener<JSONObject> {
    final ClassManager controller;
    final ResultCallback callback;

    FullProfileResponseListener(ClassManager controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        FullProfileEntity profile = null;
        try {
            if(!this.controller.isResultSuccess(response.toString())) {
                ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                this.controller.notifyCallback(this.callback, result);
                return;
            }
            else {
                try {
                    profile = JsonUtils.fromJson(response.getString("message"), FullProfileEntity.class);
                    // the profile is only stored when the message could be read
                    SessionHelper.saveFullProfile(profile, true);
                }
                catch(JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        // Reached on success and after any caught exception, so a missing or unreadable message
        // field gives the callback null.
        this.controller.notifyCallback(this.callback, profile);
    }
}
