package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.controller.utils.AppInfo;

/**
 * Enables or disables the send button as the keyboard state reported by AppInfo changes.
 */
class EduinClassDetailSwitchListener implements AppInfo.KeyboardListener {
    final EduinClassDetailActivity activity;

    EduinClassDetailSwitchListener(EduinClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnabled() {
        activity.sendView.setSendEnabled(true);
    }

    @Override
    public void onDisabled() {
        activity.sendView.setSendEnabled(false);
    }

}
