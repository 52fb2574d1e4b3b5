/*
 * Keyboard listener that mirrors keyboard visibility into the send view, passing true to
 * updateSendState when the keyboard appears and false when it hides.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import com.belsatra.weixiao15748.controller.utils.AppInfo;

class CircleToggleListener implements AppInfo.KeyboardListener {
    final CircleActivity activity;

    CircleToggleListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShown() {
        activity.sendView.updateSendState(true);
    }

    @Override
    public void onKeyboardHidden() {
        activity.sendView.updateSendState(false);
    }
}
