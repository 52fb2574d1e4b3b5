/*
 * Notification success handler that parses the message body into a MessageNotificationEntity,
 * passes its robots, audits and threads groups to handleNotificationMessage in that order, then
 * notifies ChatMessageManager listeners once.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.MessageNotificationEntity;

import org.json.JSONObject;

class NotificationResponseListener implements Response.Listener<JSONObject> {

    final ChatMessageController controller;

    NotificationResponseListener(ChatMessageController controller) {
        this.controller = controller;
    }

    @Override
    public void onResponse(JSONObject object) {
        MessageNotificationEntity notifyEntity = JsonUtils.fromJson(controller.getMessage(object.toString()), MessageNotificationEntity.class);

        // If the body does not parse, nothing is handled and no change notice is sent.
        if (notifyEntity != null) {
            controller.handleNotificationMessage(notifyEntity.robots);
            controller.handleNotificationMessage(notifyEntity.audits);
            controller.handleNotificationMessage(notifyEntity.threads);
            ChatMessageManager.getInstance().notifyChanged();
        }
    }

}
