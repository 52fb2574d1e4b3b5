/*
 * Ignores the result object, even null, and posts message 0 to messageHandler after a 100 ms
 * delay.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ReloadCallback implements ResultCallback {
    final MessageActivity activity;

    ReloadCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        this.activity.messageHandler.sendEmptyMessageDelayed(0, 100);
    }
}
