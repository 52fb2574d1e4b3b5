/*
 * Keeps no state of its own. Each callback reads sendView from the activity at call time, so
 * sendView must be set before the keyboard first shows or hides.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import com.belsatra.weixiao15748.controller.utils.AppInfo;

/**
 * Passes keyboard visibility on to the reply input view.
 */
class MailDetailKeyboardListener implements AppInfo.KeyboardListener {

    final MailDetailActivity activity;

    MailDetailKeyboardListener(MailDetailActivity activity) {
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
