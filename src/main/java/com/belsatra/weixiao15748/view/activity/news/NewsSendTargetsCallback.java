/*
 * Stores the result as the send activity's attachments, then sends message 0 so the activity's
 * handler publishes with them.
 */
package com.belsatra.weixiao15748.view.activity.news;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * 保存回调结果并触发发送
 */
class NewsSendTargetsCallback implements ResultCallback {

    final NewsSendActivity activity;

    NewsSendTargetsCallback(NewsSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        // A result that is not a String[] throws ClassCastException here; null is stored as is.
        this.activity.attachments = (String[])result;
        this.activity.handler.sendEmptyMessage(0);
    }
}
