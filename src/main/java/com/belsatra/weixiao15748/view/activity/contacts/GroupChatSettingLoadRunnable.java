/*
 * Removes a group's stored messages and then clears the group chat through ChatMessageController.
 * Afterward it signals the settings handler to show a toast.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import com.belsatra.weixiao15748.controller.request2.ChatMessageController;

class GroupChatSettingLoadRunnable implements Runnable {

    final GroupChatSettingActivity activity;

    GroupChatSettingLoadRunnable(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both calls use the activity's groupId: first deleteMessageById, then clearGroupChat.
        ChatMessageController.getInstance().deleteMessageById(activity.groupId);
        ChatMessageController.getInstance().clearGroupChat(activity.groupId);
        // The message is sent only after both calls return, so the toast follows the finished
        // clear.
        activity.settingHandler.sendEmptyMessage(0);
    }
}
