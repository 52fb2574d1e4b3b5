/*
 * Sends each message it receives to the bureau setup screen's onLoaded, passing along the
 * message's obj.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.os.Handler;
import android.os.Message;

class BureauHandler extends Handler {

    final SetupBureauGroupActivity activity;

    BureauHandler(SetupBureauGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        activity.onLoaded(msg.obj);
    }
}
