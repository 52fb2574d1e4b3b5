/*
 * Opens a quit confirmation for GroupChatSettingActivity, with wording that depends on group
 * ownership, and hands the chosen button to QuitGroupDialogListener.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.view.View;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class QuitGroupClickListener implements View.OnClickListener {
    final GroupChatSettingActivity activity;
    
    QuitGroupClickListener(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String tips = null;
        String left = null;
        // The group owner is warned that leaving also dissolves the group, and the button is
        // labelled dissolve. Other members are told they will stop getting its messages.
        if (activity.isGroupOwner()) {
            tips = "由于您是群主，退出后当前群聊将同时被解散，请慎重操作";
            left = "解散";
        } else {
            tips = "退出后，将不再接收此群聊消息";
            left = "退出";
        }
        
        DialogHelper.createConfirmDialog(
                activity, tips, left, "取消", new QuitGroupDialogListener(this)).show();
    }
}
