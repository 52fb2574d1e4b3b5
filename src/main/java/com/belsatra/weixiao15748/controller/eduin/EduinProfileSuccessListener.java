/*
 * Turns a profile response into an EduinProfileEntity and delivers it to the caller's callback
 * through the owning controller.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.EduinProfileEntity;

import org.json.JSONObject;

class EduinProfileSuccessListener
implements Response.Listener<JSONObject>
{
	final EduinController owner;
	final ResultCallback callback;

	EduinProfileSuccessListener(EduinController owner, ResultCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		// If the response is null, the entity stays null and the callback is still notified, with
		// null.
		EduinProfileEntity profileEntity = null;
		if (response != null) {
			LogUtils.debug("EduinController", "requestEduinProfile SUCCESS  RES=" + response.toString());

			// The raw text goes through owner.getMessage before it is mapped, while
			// ResultSuccessListener maps the full response text.
			profileEntity = JsonUtils.fromJson(owner.getMessage(response.toString()), EduinProfileEntity.class);
		}

		owner.notifyCallback(this.callback, profileEntity);
	}
}
