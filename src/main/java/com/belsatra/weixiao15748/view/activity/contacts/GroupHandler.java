/*
 * Sends each message's obj to the general group setup screen's onLoaded, whatever the message's
 * what code is.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.os.Handler;
import android.os.Message;

class GroupHandler extends Handler {

    final SetupGroupActivity activity;

    GroupHandler(SetupGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        activity.onLoaded(msg.obj);
    }
}
