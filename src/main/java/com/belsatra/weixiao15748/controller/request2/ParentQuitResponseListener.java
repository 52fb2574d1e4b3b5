/*
 * Handles a parent quit-class reply. The whole reply is parsed into a ParentQuitClassEntity and
 * sent to the callback first. Only when the entity reports a true result does ClassManager's
 * loadLoginCheckRecord run, with a null argument.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ParentQuitClassEntity;

import org.json.JSONObject;

class ParentQuitResponseListener implements Response.Listener<JSONObject> {

    final MyClassController controller;
    final ResultCallback callback;
    ParentQuitResponseListener(MyClassController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        ParentQuitClassEntity data = JsonUtils.fromJson(response.toString(), ParentQuitClassEntity.class);
        controller.notifyCallback(callback, data);
        // The reload is requested only after the callback has been notified.
        if (data != null && data.isResult()) {
            ClassManager.getInstance().loadLoginCheckRecord(null);
        }
    }
}
