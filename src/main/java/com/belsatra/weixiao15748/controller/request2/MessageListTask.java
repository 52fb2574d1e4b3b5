/*
 * Runnable that applies one polled batch of chat messages. It parses the response's message body,
 * passes each entry to receiveMessage with the batch's last value, then asks for messages after
 * the mid of the entry at index 0. It sets backoffFactor to 1 when the batch is missing or empty,
 * and to 0 otherwise.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.model.jentity.MessageEntity;
import com.belsatra.weixiao15748.model.jentity.MessageListEntity;

import org.json.JSONObject;

class MessageListTask implements Runnable {

    final ChatMessageController controller;

    final JSONObject json;

    MessageListTask(ChatMessageController controller, JSONObject json) {
        this.controller = controller;
        this.json = json;
    }

    @Override
    public void run() {
        synchronized (this) {
            MessageListEntity listEntity = JsonUtils.fromJson(controller.getMessage(json.toString()), MessageListEntity.class);

            if (listEntity == null || listEntity.list.isEmpty()) {
                controller.backoffFactor = 1;
                return;
            }

            controller.backoffFactor = 0;

            int size = listEntity.list.size();
            // Entries are received from the last index down to 0, so with 3 entries the order is
            // 2, 1, 0.
            for (int i = size - 1; i >= 0; i--) {
                MessageEntity entity = listEntity.list.get(i);

                // 接收消息
                controller.receiveMessage(entity, listEntity.last);
            }

            MessageEntity first = listEntity.list.get(0);
            if (first != null) {
                controller.fetchMessagesSince(first.mid);
            }

            // When last is 0, the running thread sleeps for one second before the
            // ChatMessageManager change notice.
            if (listEntity.last == 0) {
                try {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }

                ChatMessageManager.getInstance().notifyChanged();
            }
        }
    }

}
