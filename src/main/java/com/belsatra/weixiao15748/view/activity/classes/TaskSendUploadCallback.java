package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * Holds the text and media paths until the upload finishes, then passes them on.
 */
class TaskSendUploadCallback implements ResultCallback {
    final TaskSendActivity activity;
    final String textValue;
    final String picPath;
    final String voicePath;

    TaskSendUploadCallback(TaskSendActivity activity, String textValue, String picPath, String voicePath) {
        this.activity = activity;
        this.textValue = textValue;
        this.picPath = picPath;
        this.voicePath = voicePath;
    }

    @Override
    public void onCallback(Object result) {
        // The result must be a String array; anything else fails the cast.
        String[] images = (String[]) result;
        // Posted through the handler so sending happens on the handler's thread, not inside the
        // upload callback.
        activity.handler.sendMessage(activity.handler.obtainMessage(0, activity.new TaskParams(images, textValue, picPath, voicePath)));
    }
}
