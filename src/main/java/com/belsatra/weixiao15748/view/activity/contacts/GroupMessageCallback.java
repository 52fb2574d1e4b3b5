/*
 * Moves an asynchronous result to the general setup screen's uiHandler as a what 0 message, so
 * onLoaded runs on the handler's thread.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class GroupMessageCallback implements ResultCallback {

    final SetupGroupActivity activity;

    GroupMessageCallback(SetupGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(0, result));
    }
};
