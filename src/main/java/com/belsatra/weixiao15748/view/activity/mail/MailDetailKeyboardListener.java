package com.belsatra.weixiao15748.view.activity.mail;

import com.belsatra.weixiao15748.controller.utils.AppInfo;

/**
 * Despite the name, it only passes keyboard visibility on to the reply input view.
 */
class MailDetailScrollListener implements AppInfo.KeyboardListener {

    final MailDetailActivity activity;

    MailDetailScrollListener(MailDetailActivity activity) {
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
