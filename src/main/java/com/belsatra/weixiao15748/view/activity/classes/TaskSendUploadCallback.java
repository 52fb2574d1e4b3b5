/*
 * Links the image upload to the send step. When the upload returns its image names, they are
 * packed into a TaskParams with the stored fields and posted as message 0 to the activity's
 * handler, which performs the send.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * Holds the title, text and time until the upload finishes, then passes them on.
 */
class TaskSendUploadCallback implements ResultCallback {
    final TaskSendActivity activity;
    final String title;
    final String content;
    final String useTime;

    TaskSendUploadCallback(TaskSendActivity activity, String title, String content, String useTime) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.useTime = useTime;
    }

    @Override
    public void onCallback(Object result) {
        // The upload result must be a String array or null; any other type throws
        // ClassCastException here.
        String[] images = (String[]) result;
        activity.handler.sendMessage(activity.handler.obtainMessage(0, activity.new TaskParams(images, title, content, useTime)));
    }
}
