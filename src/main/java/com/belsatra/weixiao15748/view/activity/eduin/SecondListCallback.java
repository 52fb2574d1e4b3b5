/*
 * Stores the String array it receives as teachingPicPaths, then calls uploadRecordPhotos to
 * continue the lesson upload.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class SecondListCallback implements ResultCallback {
    final EduinListenLessonSendActivity activity;

    SecondListCallback(EduinListenLessonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.teachingPicPaths = (String[]) result;
        activity.uploadRecordPhotos();
    }
}
