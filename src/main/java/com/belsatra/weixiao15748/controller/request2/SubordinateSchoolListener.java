/*
 * Handles the subordinate-school response for the homework controller. A null response yields
 * null. A response the handler reports as successful is first saved whole through CacheManager,
 * and then its getMessage part is parsed into a SubordinateSchoolListEntity. Any other response is
 * parsed as a ResultEntity. Each path ends in exactly one notifyCallback call.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SubordinateSchoolListEntity;

import org.json.JSONObject;

class SubordinateSchoolListener implements Response.Listener<JSONObject> {

    final HomeworkController handler;
    final ResultCallback callback;

    SubordinateSchoolListener(HomeworkController handler, ResultCallback rc) {
        this.handler = handler;
        this.callback = rc;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if(handler.isResultSuccess(response.toString())) {
                // cache the raw response before parsing it
                CacheManager cm = CacheManager.getInstance();
                // Only successful responses reach this save, and the full response text is stored,
                // not the extracted message part.
                cm.saveJsonByType(response.toString(), 26, 0);
                SubordinateSchoolListEntity subordinateSchools = JsonUtils.fromJson(handler.getMessage(response.toString()), SubordinateSchoolListEntity.class);
                handler.notifyCallback(callback, subordinateSchools);

            } else {
                ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                handler.notifyCallback(callback,result);
            }
        }  else {
            handler.notifyCallback(callback, null);
        }
    }
}
