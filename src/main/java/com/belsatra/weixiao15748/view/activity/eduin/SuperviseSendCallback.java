/*
 * Holds EduinSuperviseSendActivity for a ResultCallback whose onCallback does nothing with the
 * result it receives.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class SuperviseSendCallback implements ResultCallback {

    final EduinSuperviseSendActivity activity;

    SuperviseSendCallback(EduinSuperviseSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {

    }
}
