/*
 * Passes the result of a REPLY_TYPE_EDUIN_LOG comment unchanged to the SendView's callBack, read
 * at arrival time, and drops it when callBack is null.
 */
package com.belsatra.weixiao15748.view.customview;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class EduinLogReplyCallback implements ResultCallback {

    SendRequestHandler handler;

    EduinLogReplyCallback(SendRequestHandler handler){
        this.handler=handler;
    }

    @Override
    public void onCallback(Object result) {
        if (handler.sendView.callBack != null) {
            handler.sendView.callBack.onCallback(result);
        }
    }
}
