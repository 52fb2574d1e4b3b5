/*
 * Volley success listener for a group change request. When the controller's isResultSuccess
 * accepts the body, the payload from getMessage is parsed as a GroupChangeResultEntity for the
 * caller and the stored chat messages for groupId are deleted. Otherwise the whole body goes back
 * as a ResultEntity, and a null body as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.GroupChangeResultEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class GroupChangeListener implements Response.Listener<JSONObject> {
    final MessageController controller;

    final ResultCallback callback;
    /**
     * Group whose local messages are removed after a successful change.
     */
    final long groupId;

    GroupChangeListener(MessageController controller, ResultCallback callback, long groupId) {
        this.controller = controller;
        this.callback = callback;
        this.groupId = groupId;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (controller.isResultSuccess(response.toString())) {
                GroupChangeResultEntity entity = JsonUtils.fromJson(this.controller.getMessage(response.toString()), GroupChangeResultEntity.class);
                controller.notifyCallback(this.callback, entity);

                // Runs after the callback, so the caller receives the result before the local
                // messages are deleted.
                ChatMessageManager.getInstance().deleteMessageById(this.groupId);
            } else {
                ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                controller.notifyCallback(this.callback, entity);
            }
        } else {
            controller.notifyCallback(this.callback, null);
        }
    }
}
