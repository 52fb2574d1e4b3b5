/*
 * Runs after the login check record reload that JoinRequestCallback starts on success, ignores
 * that result, and has the adapter broadcast and finish.
 */
package com.belsatra.weixiao15748.view.adapter;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class JoinDoneCallback implements ResultCallback {
    final JoinRequestCallback callback;

    JoinDoneCallback(JoinRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCallback(Object o) {
        callback.adapter.notifyClassChangedAndFinish();
    }
}
