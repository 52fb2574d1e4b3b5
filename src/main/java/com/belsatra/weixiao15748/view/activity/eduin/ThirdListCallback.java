/*
 * Stores the String array it receives as recordPicPaths, then calls sendLesson, so the field is
 * set before the lesson is sent.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ThirdListCallback implements ResultCallback {
    final EduinListenLessonSendActivity activity;

    ThirdListCallback(EduinListenLessonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.recordPicPaths = (String[]) result;
        activity.sendLesson();
    }
}
