/*
 * Receives the uploaded image references as a String array. It posts message 0 to the send
 * screen's handler with those images, the stored title and the text, and NewsSendHandler then
 * performs the send.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class NewsSendUploadCallback implements ResultCallback {

    final NewsSendSubmitClickListener listener;
    final String text;

    NewsSendUploadCallback(NewsSendSubmitClickListener listener, String text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void onCallback(Object object) {
        String[] images = (String[]) object;
        listener.activity.handler.sendMessage(
                listener.activity.handler.obtainMessage(0, listener.activity.new NewsSendParams(images, listener.activity.title, text)));
    }
}
