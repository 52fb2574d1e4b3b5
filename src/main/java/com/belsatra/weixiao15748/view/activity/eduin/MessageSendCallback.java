/*
 * Takes the uploaded picture paths and wraps them, with the activity's title and the text held
 * here, into a DraftPost. It then posts the draft to the activity's handler, which publishes it.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class MessageSendCallback implements ResultCallback {
    final EduinMessageEditActivity activity;
    final String text;

    MessageSendCallback(EduinMessageEditActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onCallback(Object resultObj) {
        String[] pics = (String[]) resultObj;
        activity.handler.sendMessage(activity.handler.obtainMessage(0, activity.new DraftPost(pics, activity.titleText, text)));
    }
}
