/*
 * Handles a JSON reply for a single score list, sending the stored callback an
 * ExamScoreListEntity, a ResultEntity or null through SpaceController.notifyCallback. The
 * dispatcher's isResultSuccess picks the branch before parsing.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ExamScoreListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class SingleScoreListResponseListener implements Response.Listener<JSONObject> {

	final SpaceController dispatcher;
	final ResultCallback callback;

	SingleScoreListResponseListener(SpaceController dispatcher, ResultCallback callback) {
		this.dispatcher = dispatcher;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			// The reply is turned into a string once for the check and again for getMessage.
			if (dispatcher.isResultSuccess(response.toString())) {
				// Only the extracted payload is mapped, to the same ExamScoreListEntity type the
				// exam-score listener uses.
				ExamScoreListEntity data = JsonUtils.fromJson(dispatcher.getMessage(response.toString()),
						ExamScoreListEntity.class);
				dispatcher.notifyCallback(callback, data);
			} else {
				// A failing reply is kept whole as ResultEntity, so the callback distinguishes
				// outcomes by type.
				ResultEntity data = JsonUtils.fromJson(response.toString(),
						ResultEntity.class);
				dispatcher.notifyCallback(callback, data);
			}
		} else {
			dispatcher.notifyCallback(callback, null);
		}
	}
}
