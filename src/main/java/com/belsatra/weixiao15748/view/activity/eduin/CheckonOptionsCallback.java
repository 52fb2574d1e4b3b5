/*
 * Receives the upload result as a String[], stores it in the activity's photoUrls and then calls
 * uploadCheckon, so the record is sent after the photos have uploaded.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class CheckonOptionsCallback implements ResultCallback {
    final EduinCheckonSendActivity activity;
    CheckonOptionsCallback(EduinCheckonSendActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCallback(Object result) {
        activity.photoUrls = (String[]) result;
        activity.uploadCheckon();
    }
}
