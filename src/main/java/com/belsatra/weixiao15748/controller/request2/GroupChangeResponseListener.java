package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.GroupChangeResultEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * On success, hands back the group change, stores any message it carries, then refreshes the group
 * profile.
 */
class GroupChangeResponseListener implements Response.Listener<JSONObject> {
	final MessageController controller;
	final ResultCallback callback;
	final long groupId;

	GroupChangeResponseListener(MessageController controller, ResultCallback callback, long groupId) {
		this.controller = controller;
		this.callback = callback;
		this.groupId = groupId;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			if (controller.isResultSuccess(response.toString())) {
				GroupChangeResultEntity entity = JsonUtils.fromJson(controller.getMessage(response.toString()), GroupChangeResultEntity.class);
				// The callback is told before the message is stored, so at that moment the stored
				// message list may not yet include it.
				controller.notifyCallback(this.callback, entity);

				if ((entity != null) && (entity.message != null)) {
					// Stamps the message with its server dateline so it is ordered by server time
					// when stored.
					entity.message.timestamp = entity.message.dateline;
					ChatMessageController.getInstance().receiveMessage(entity.message, 1);
				}
				// A null callback means the refreshed profile is fetched only for its side
				// effects.
				controller.fetchGroupProfile(groupId, null);
			} else {
				ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
				controller.notifyCallback(this.callback, resultEntity);
			}
		} else {
			controller.notifyCallback(this.callback, null);
		}
	}
}
