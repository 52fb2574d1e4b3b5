/*
 * Stores the result, cast to String[], as activity.photoUrls and then calls postRecord; null is
 * stored as null, and any other type throws ClassCastException.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class SuperviseOptionsCallback implements ResultCallback {

    final EduinSuperviseSendActivity activity;

    SuperviseOptionsCallback(EduinSuperviseSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {

        activity.photoUrls = (String[])result;
        activity.postRecord();
    }
}
