/*
 * Stores the String[] result of the attachment upload in the activity's attachmentUrls, then calls
 * uploadLesson, so the lesson is sent after its attachments have uploaded.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class LessonOptionsCallback implements ResultCallback {
    final EduinCheckLessonSendActivity activity;
    LessonOptionsCallback(EduinCheckLessonSendActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCallback(Object result) {
        activity.attachmentUrls = (String[]) result;
        activity.uploadLesson();
    }
}
