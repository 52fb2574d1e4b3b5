/*
 * Stores the String array it receives as picPaths, then calls uploadTeachingPhotos to continue the
 * lesson upload.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class FirstListCallback implements ResultCallback {
    final EduinListenLessonSendActivity activity;

    FirstListCallback(EduinListenLessonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.picPaths = (String[]) result;
        activity.uploadTeachingPhotos();
    }
}
