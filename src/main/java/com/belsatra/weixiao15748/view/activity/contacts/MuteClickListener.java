/*
 * Toggles whether group messages alert the user. The activity's loaded flag stops a second request
 * from starting while one is outstanding, and SetAlertCallback receives the value that was sent.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.view.View;

import com.belsatra.weixiao15748.controller.request2.MessageController;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class MuteClickListener implements View.OnClickListener {
    final GroupChatSettingActivity activity;

    MuteClickListener(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.loaded) {
            ToastUtils.showShortCustomText("网络缓慢, 请稍等");
            return;
        }
        activity.loaded = true;
        // Flips the current setting: any non-zero alert sends 0, and 0 sends 1.
        int alert = activity.profile.profile.alert != 0 ? 0 : 1;
        MessageController.getInstance().setGroupAlert(activity.groupId, alert, new SetAlertCallback(MuteClickListener.this, alert));
    }
}
