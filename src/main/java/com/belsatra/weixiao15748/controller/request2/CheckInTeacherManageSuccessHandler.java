/*
 * Handles the cardNumber reply for CampusServiceController by branching on the envelope's success
 * flag. The callback receives a CheckInTeacherManageEntity, a ResultEntity describing the failure,
 * or null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CheckInTeacherManageEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Handles successful check-in teacher management responses used by CampusServiceController.
 */
class CheckInTeacherManageSuccessHandler implements Response.Listener<JSONObject>
{
	final CampusServiceController owner;
	final ResultCallback callback;

	CheckInTeacherManageSuccessHandler(CampusServiceController owner, ResultCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject result)
	{
		if (result != null) {
			// Because the callback can get either entity type, receivers must check the runtime
			// type before casting.
			if (owner.isResultSuccess(result.toString())) {
				// Only the message part is parsed on success, while the failure branch parses the
				// whole body so its status fields stay available.
				CheckInTeacherManageEntity entity = JsonUtils.fromJson(
						owner.getMessage(result.toString()), CheckInTeacherManageEntity.class);
				owner.notifyCallback(callback, entity);
			} else {
				ResultEntity resultEntity = JsonUtils.fromJson(
						result.toString(), ResultEntity.class);
				owner.notifyCallback(callback, resultEntity);
			}
		} else {
			owner.notifyCallback(callback, null);
		}
	}
}
