/*
 * Volley success listener that parses the body as a ResultEntity. When the result reports success,
 * it asks the controller to mark the item at position in group groupId as read, then hands the
 * entity to the caller. A null body becomes null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class RefreshResultListener implements Response.Listener<JSONObject> {
    final MessageController controller;

    final long groupId;
    final int position;
    final ResultCallback callback;

    RefreshResultListener(MessageController controller, long groupId, int position, ResultCallback callback) {
        this.controller = controller;
        this.groupId = groupId;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            // markRead runs before the callback, so the read state is already updated when the
            // caller is notified.
            if (entity.isResult()) {
                controller.markRead(this.groupId, this.position);
            }
            controller.notifyCallback(this.callback, entity);
        } else {
            controller.notifyCallback(this.callback, null);
        }
    }
}
