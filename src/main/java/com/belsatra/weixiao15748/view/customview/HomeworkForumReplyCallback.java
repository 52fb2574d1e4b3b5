/*
 * Handles the result of a REPLY_TYPE_HOMEWORK_FORUM reply by passing it unchanged to the
 * SendView's callBack when one is set.
 */
package com.belsatra.weixiao15748.view.customview;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class HomeworkForumReplyCallback implements ResultCallback {

    SendRequestHandler handler;

    HomeworkForumReplyCallback(SendRequestHandler handler){
        this.handler=handler;
    }

    @Override
    public void onCallback(Object result) {
        // This runs before the null check, so code 8025 is reported for every result, even without
        // a listener.
        StatisticsManager.getInstance().report(8025);
        if (handler.sendView.callBack != null) {
            handler.sendView.callBack.onCallback(result);
        }
    }
}
