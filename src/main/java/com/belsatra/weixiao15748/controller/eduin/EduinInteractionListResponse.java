/*
 * Handles an interaction-list reply by parsing the getMessage part into a List of
 * EduinQuestionEntity, using a TypeToken to keep the element type. A failing reply is handed over
 * whole as a ResultEntity. Each path ends in one notifyCallback call.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.EduinQuestionEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class EduinInteractionListResponse implements Response.Listener<JSONObject> {

	/**
	 * Outer class
	 */
	final EduinController owner;

	/**
	 * callback 
	 */
	final ResultCallback callback ;

	EduinInteractionListResponse(EduinController owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		// Stays null unless a successful reply is parsed, so a null reply reaches the callback as
		// null.
		List<EduinQuestionEntity> questionList = null;
		if(response != null) {
			LogUtils.d("EduinController", "requestEduinInteraction SUCCESS  RES="+response.toString());
			// A failure result hands the callback the server's reply as a ResultEntity.
			if(!owner.isResultSuccess(response.toString())) {
				owner.notifyCallback(callback, JsonUtils.fromJson(response.toString(), ResultEntity.class));
				// Returning here stops the final notifyCallback below from firing a second time
				// with a null list.
				return;
			}
			String data = owner.getMessage(response.toString());
			Type listType = new EduinQuestionListTypeToken(this).getType();
			questionList = JsonUtils.fromJson(data, listType);
		}

        owner.notifyCallback(callback, questionList);
	}
}
