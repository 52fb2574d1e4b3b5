/*
 * Passes soft-keyboard show and hide events to the reply screen's send bar, as true and false
 * send-state updates.
 */
package com.belsatra.weixiao15748.view.activity.news;

import com.belsatra.weixiao15748.controller.utils.AppInfo;

class ReplyInputCallback implements AppInfo.KeyboardListener {
    final NewsReplyActivity activity;
    ReplyInputCallback(NewsReplyActivity activity) {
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
