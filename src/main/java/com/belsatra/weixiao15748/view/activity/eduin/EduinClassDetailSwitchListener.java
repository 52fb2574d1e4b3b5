/*
 * Keyboard visibility listener for the class detail screen: the send view's state is set to true
 * when the soft keyboard appears and to false when it hides.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.controller.utils.AppInfo;

class EduinClassDetailSwitchListener implements AppInfo.KeyboardListener {
    final EduinClassDetailActivity activity;

    EduinClassDetailSwitchListener(EduinClassDetailActivity activity) {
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
