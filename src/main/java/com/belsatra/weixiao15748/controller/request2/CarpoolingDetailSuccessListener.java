/*
 * Delivers a carpooling detail reply through CarPoolingController. Success yields a
 * CarpoolingDetailEntity parsed from the message part, failure yields the whole body as a
 * ResultEntity, and a null reply yields null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CarpoolingDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Handles successful carpooling detail results.
 */
class CarpoolingDetailSuccessListener implements Response.Listener<JSONObject>
{
	final CarPoolingController owner;
	final ResultCallback callback;

	CarpoolingDetailSuccessListener(CarPoolingController owner, ResultCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject result)
	{
		CarpoolingDetailEntity detail = null;

		if (result != null) {
			if (owner.isResultSuccess(result.toString())) {
				detail = JsonUtils.fromJson(
						owner.getMessage(result.toString()), CarpoolingDetailEntity.class);
			} else {
				ResultEntity error = JsonUtils.fromJson(
						result.toString(), ResultEntity.class);
				owner.notifyCallback(callback, error);
				// The early return keeps one notification per reply, so the error entity is not
				// followed by the null detail below.
				return;
			}
		}

		owner.notifyCallback(callback, detail);
	}
}
