/*
 * Upload listener that finishes sending a chat message with a file attached. When the upload
 * reports its response, one entity is chosen and passed to ChatMessageController.sendEntity. A
 * success status with a readable body sends the server's entity in place of the local one; any
 * other outcome sends the local message as failed.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.MessageEntity;

class MessageFileCallback implements UploadTask.UploadListener {

    final ChatMessageController controller;

    final MessageEntity message;

    MessageFileCallback(ChatMessageController controller, MessageEntity message) {
        this.controller = controller;
        this.message = message;
    }

    /**
     * Start, progress and cancel events change nothing; only onResult acts.
     */
    @Override
    public void onStart() {
    }

    @Override

    public void onProgress(Integer... values) {

    }

    @Override
    public void onResult(String result) {
        // An empty result or a failed status both mark the local message as STATUS_FAILED with no
        // path, and it is still sent on.
        if (!StringUtils.isEmpty(result) && controller.isResultSuccess(result)) {
            MessageEntity resultEntity = JsonUtils.fromJson(controller.getMessage(result), MessageEntity.class);

            // A success status whose message body does not parse is handled like a failed upload.
            if (resultEntity == null) {
                message.path = null;
                message.status = ChatMessageController.STATUS_FAILED;
                controller.sendEntity(message);
                return;
            }

            // The server entity is marked sent, and its sid and sname are filled from fsid and
            // fname before it is sent.
            resultEntity.status = ChatMessageController.STATUS_SENT;

            resultEntity.sid = resultEntity.fsid;
            resultEntity.sname = resultEntity.fname;
            // The local file is copied to the path FileUtils.toLocalPath gives for the returned
            // url, and this happens before sendEntity runs.
            FileUtils.copy(message.path, FileUtils.toLocalPath(resultEntity.url));

            controller.sendEntity(resultEntity);
        }
        else {
            message.path = null;
            message.status = ChatMessageController.STATUS_FAILED;
            controller.sendEntity(message);
        }
    }

    @Override
    public void onCancel() {
    }

}
