/*
 * Mirrors soft keyboard visibility into the send bar: a shown keyboard passes true to
 * updateSendState, and a hidden one passes false.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.controller.utils.AppInfo;

class PanelStateListener implements AppInfo.KeyboardListener {

    final ClassForumDetailActivity activity;

    PanelStateListener(ClassForumDetailActivity activity) {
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
