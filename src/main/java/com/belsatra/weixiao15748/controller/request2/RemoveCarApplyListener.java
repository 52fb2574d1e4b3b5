package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Handles successful generic result responses (alternate instance).
 */
class RemoveCarApplyListener implements Response.Listener<JSONObject>
{
	final CarPoolingController owner;
	final ResultCallback callback;

	RemoveCarApplyListener(CarPoolingController owner, ResultCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject result)
	{
		// Same handling as CarApplyAgreeListener: the whole body is parsed as a ResultEntity, or
		// null is passed when there is no response.
		if (result != null) {
			ResultEntity resultEntity = JsonUtils.fromJson(
					result.toString(), ResultEntity.class);
			owner.notifyCallback(callback, resultEntity);
		} else {
			owner.notifyCallback(callback, null);
		}
	}
}
