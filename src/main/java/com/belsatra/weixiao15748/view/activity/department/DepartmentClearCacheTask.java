/*
 * Deletes the local messages and the group chat for the activity's gid, then posts an empty
 * message to the activity's delayHandler so a confirmation follows the deletion.
 */
package com.belsatra.weixiao15748.view.activity.department;

import com.belsatra.weixiao15748.controller.request2.ChatMessageController;

class DepartmentClearCacheTask implements Runnable {
    final DepartMentDetailActivity detailActivity;

    DepartmentClearCacheTask(DepartMentDetailActivity activity) {
        this.detailActivity = activity;
    }

    @Override
    public void run() {
        ChatMessageController.getInstance().deleteMessageById(detailActivity.gid);
        ChatMessageController.getInstance().clearGroupChat(detailActivity.gid);
        detailActivity.delayHandler.sendEmptyMessage(0);
    }
}
