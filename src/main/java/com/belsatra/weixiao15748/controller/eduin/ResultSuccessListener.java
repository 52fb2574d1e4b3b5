/*
 * Maps a complete JSON response onto ResultEntity and reports it through the owning controller. A
 * null response is reported as null.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ResultSuccessListener
implements Response.Listener<JSONObject>
{
	final EduinController owner;
	final ResultCallback callback;

	ResultSuccessListener(EduinController owner, ResultCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		if (response != null) {
			// The whole top-level response text is mapped, so ResultEntity has to match the
			// response's outer fields.
			ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
			owner.notifyCallback(this.callback, entity);
		}
		else
			owner.notifyCallback(this.callback, null);
	}
}
