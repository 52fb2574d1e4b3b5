/*
 * Records statistics event 12009 for each response, then parses the whole body as a ResultEntity
 * and delivers it through the loader's notifyCallback. Unlike ResultEntityCallback, it makes no
 * separate null branch.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

import org.json.JSONObject;

class ReportingResultListener implements Response.Listener<JSONObject> {

    final CircleApi loader;
    final ResultCallback listener;
    
    ReportingResultListener(CircleApi loader, ResultCallback listener) {
        this.loader = loader;
        this.listener = listener;
    }
    
    @Override
    public void onResponse(JSONObject response)
    {
    	// Reporting comes first, so the event is counted even if parsing then fails.
    	StatisticsManager.getInstance().report(12009);
        // Unlike the other listeners, response has no null check here, so a null body throws.
        ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        this.loader.notifyCallback(listener, result);
    }
    
}
