/*
 * Volley success listener for a group change that also updates local chat state. On success it
 * hands the GroupChangeResultEntity to the caller, passes any attached message into
 * ChatMessageController, and asks the controller to refetch the group profile. On failure the body
 * goes back as a ResultEntity, and a null body as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.GroupChangeResultEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class GroupChangeWithReadListener implements Response.Listener<JSONObject> {
    final MessageController controller;

    final ResultCallback callback;
    final long groupId;

    GroupChangeWithReadListener(MessageController controller, ResultCallback callback, long groupId) {
        this.controller = controller;
        this.callback = callback;
        this.groupId = groupId;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (this.controller.isResultSuccess(response.toString())) {
                GroupChangeResultEntity entity = JsonUtils.fromJson(this.controller.getMessage(response.toString()), GroupChangeResultEntity.class);
                controller.notifyCallback(this.callback, entity);
                // Both checks are needed: the parsed entity may be null, and a change result need
                // not carry a message.
                if ((entity != null) && (entity.message != null)) {
                    // The server's dateline is copied into timestamp before receiveMessage sees
                    // the message.
                    entity.message.timestamp = entity.message.dateline;
                    ChatMessageController.getInstance().receiveMessage(entity.message, 1L);
                }
                // Passed a null callback, so the refreshed profile is not reported to this
                // listener's caller.
                controller.fetchGroupProfile(groupId, null);
            } else {
                ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                controller.notifyCallback(this.callback, entity);
            }
        } else {
            controller.notifyCallback(this.callback, null);
        }
    }
}
