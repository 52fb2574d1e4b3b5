/*
 * Handler bound to EduInspectorEditActivity: after the normal dispatch of any message, it calls
 * submitProfile, so each sent message triggers one profile submission.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.os.Handler;
import android.os.Message;

class InspectorEditHandler extends Handler {


    final EduInspectorEditActivity activity;

    InspectorEditHandler(EduInspectorEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        activity.submitProfile();
    }
}
