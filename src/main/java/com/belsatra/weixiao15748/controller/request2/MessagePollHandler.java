/*
 * Handler that drives chat polling. After normal dispatch it may run syncMessages and
 * syncFromServer according to the controller's checks, then always posts another empty message
 * after pollIntervalMs, so a single message keeps the loop going.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MessagePollHandler extends Handler {

    final ChatMessageController controller;

    MessagePollHandler(ChatMessageController controller, Looper looper) {
        super(looper);
        this.controller = controller;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);

        if (controller.isPollDue()) {
            controller.syncMessages();
        }

        if (controller.shouldSkipPoll()) {
            controller.syncFromServer();
        }

        controller.pollHandler.sendEmptyMessageDelayed(0, controller.pollIntervalMs);
    }

}
