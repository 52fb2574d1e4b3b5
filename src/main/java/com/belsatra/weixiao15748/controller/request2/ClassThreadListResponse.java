/*
 * Volley success listener that logs each non-null reply and then, if the controller reports
 * success, parses the reply's "message" field as a JSON list of BrowseRecordEntity using the
 * BrowseRecordListType token.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.BrowseRecordEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

class ClassThreadListResponse implements Response.Listener<JSONObject> {
	final ForumsController controller;
	final ResultCallback callback;

	ClassThreadListResponse(ForumsController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		ArrayList<BrowseRecordEntity> entities = null;
		if (response != null) {
			LogUtils.debug("ForumsController", " [ get class threads " + response.toString() + " ]");
			try {
				boolean result_code = controller.isResultSuccess(response.toString());
				if (result_code) {
					// A new token is built for each reply, and its getType supplies the full
					// generic list type, which a plain class literal cannot express.
					Type typeClass = new BrowseRecordListType(this).getType();
					// A reply with no message field throws JSONException here, and the catch below
					// absorbs it.
					String message = response.getString("message");
					entities = (ArrayList<BrowseRecordEntity>) JsonUtils.fromJson(message, typeClass);
				}
			} catch (Exception e) {
				// Any failure while parsing leaves entities null, so the callback gets null
				// exactly as it does for an unsuccessful reply.
				e.printStackTrace();
			}
		}

		controller.notifyCallback(callback, entities);
	}
}
