/*
 * Handler that passes every message's payload to showResult after normal dispatch, whatever its
 * what code; messages are delivered on the Looper the handler was bound to when it was
 * constructed.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.os.Handler;
import android.os.Message;

class BureauMessageHandler extends Handler {
    final SchoolListBureauActivity activity;

    BureauMessageHandler(SchoolListBureauActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        activity.showResult(msg.obj);
    }
}
