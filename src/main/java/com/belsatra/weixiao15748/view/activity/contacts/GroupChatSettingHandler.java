/*
 * Shows a fixed toast for every message it receives, whatever the message contains. It is used
 * after GroupChatSettingLoadRunnable has cleared a group chat.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class GroupChatSettingHandler extends Handler {

    final GroupChatSettingActivity activity;

    GroupChatSettingHandler(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Calling super is skipped, so handleMessage and posted callbacks are never run here.
        ToastUtils.showShortCustomText("清除成功");
    }
}
