/*
 * Moves an asynchronous result onto the bureau screen's uiHandler, so onLoaded runs on that
 * handler's thread.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class BureauMessageCallback implements ResultCallback {

    final SetupBureauGroupActivity activity;

    BureauMessageCallback(SetupBureauGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        // The message has what 0 and carries the raw result in obj, which BureauHandler passes on
        // unchanged.
        activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(0, result));
    }
}
