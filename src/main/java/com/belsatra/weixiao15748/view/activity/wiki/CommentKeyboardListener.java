/*
 * Mirrors the soft keyboard's visibility into the send view: the send state is set to true when
 * the keyboard appears and to false when it hides.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.controller.utils.AppInfo;

class CommentKeyboardListener implements AppInfo.KeyboardListener {
    final WikiCommentActivity activity;

    CommentKeyboardListener(WikiCommentActivity activity) {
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
