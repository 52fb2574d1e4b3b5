/*
 * Keeps the detail screen's send view in step with the soft keyboard. Showing the keyboard passes
 * true to updateSendState, and hiding it passes false.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import com.belsatra.weixiao15748.controller.utils.AppInfo;

class BodyDetailKeyboardListener implements AppInfo.KeyboardListener {
    final BodyDetailActivity activity;

    BodyDetailKeyboardListener(BodyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShown() {
        this.activity.sendView.updateSendState(true);
    }

    @Override
    public void onKeyboardHidden() {
        this.activity.sendView.updateSendState(false);
    }
}
