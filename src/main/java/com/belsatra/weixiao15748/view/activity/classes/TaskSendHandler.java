package com.belsatra.weixiao15748.view.activity.classes;

import android.os.Handler;
import android.os.Message;

/**
 * Sends the homework once the uploads are done.
 */
class TaskSendHandler extends Handler {
    final TaskSendActivity activity;

    TaskSendHandler(TaskSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // The send runs after normal dispatch for every message while the sender is still set,
        // so each message must carry a TaskParams in obj.
        super.dispatchMessage(msg);
        if (activity.sender == null) {
            return;
        }
        TaskSendActivity.TaskParams params = (TaskSendActivity.TaskParams) msg.obj;
        activity.sender.sendTask(params.title, params.content, activity.cid + "", params.useTime, activity.getContent(), params.images, new TaskSendResultCallback(this));
    }
}
