/*
 * For a non-null Volley response, records statistics code 12011 with StatisticsManager, parses the
 * full body as a ResultEntity and passes it to the callback. A null response skips the report and
 * yields null.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

import org.json.JSONObject;

class StatsResultSuccessListener implements Response.Listener<JSONObject> {
		
		final EduinController controller;
		final ResultCallback callback;

        StatsResultSuccessListener(EduinController controller, ResultCallback callback) {
        	this.controller = controller;
        	this.callback = callback;
        }

        @Override
        public void onResponse(JSONObject response) {
        	if(response != null){
        		// The report runs only in the non-null branch, and it runs before parsing.
        		StatisticsManager.getInstance().report(12011);
        		ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
				controller.notifyCallback(callback, result);
        	}else{
        		// Null is passed on without reporting, which matches how the error listeners
        		// signal failure.
        		controller.notifyCallback(callback, null);
        	}
        }
    }
