/*
 * Ties the soft keyboard's visibility to HomeworkContentActivity's send view: the view is shown
 * when the keyboard appears and hidden when it goes away.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.controller.utils.AppInfo;

class HomeworkContentPullListener implements AppInfo.KeyboardListener {

    final HomeworkContentActivity activity;

    HomeworkContentPullListener(HomeworkContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShown() {
        activity.sendView.show();
    }

    @Override
    public void onKeyboardHidden() {
        activity.sendView.hide();
    }

}
