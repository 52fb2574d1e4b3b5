/*
 * Volley success listener for creating a group chat. When isResultSuccess accepts the body, the
 * getMessage payload is parsed as a SetupGroupChatEntity, any attached message is passed into
 * ChatMessageController, and the entity goes to the caller. Otherwise the body is parsed as a
 * ResultEntity and sent back. Parse exceptions are logged and reported as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SetupGroupChatEntity;

import org.json.JSONObject;

class SetupGroupChatListener implements Response.Listener<JSONObject> {
    final MessageController controller;

    final ResultCallback callback;

    SetupGroupChatListener(MessageController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (this.controller.isResultSuccess(response.toString())) {
                // Declared outside the try, so a parse exception still leaves null as the result
                // for the callback.
                SetupGroupChatEntity entity = null;
                try {
                    entity = JsonUtils.fromJson(this.controller.getMessage(response.toString()), SetupGroupChatEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Unlike the group change listeners, this listener receives the message before the
                // caller is notified.
                if ((entity != null) && (entity.message != null)) {
                    entity.message.timestamp = entity.message.dateline;
                    ChatMessageController.getInstance().receiveMessage(entity.message, 1L);
                }
                controller.notifyCallback(this.callback, entity);
            } else {
                ResultEntity entity = null;
                try {
                    entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                controller.notifyCallback(this.callback, entity);
            }
        }
    }
}
