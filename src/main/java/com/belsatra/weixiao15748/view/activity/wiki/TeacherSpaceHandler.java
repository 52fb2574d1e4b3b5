/*
 * Reloads the teacher space from position 0 on every message it dispatches, whatever the message's
 * what or content.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class TeacherSpaceHandler extends Handler {

    final WikiTeacherSpaceActivity activity;

    TeacherSpaceHandler(WikiTeacherSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // super runs first, so any message callback completes before the loading layout appears
        // and the reload starts.
        super.dispatchMessage(msg);
        activity.loadingLayout.setVisibility(View.VISIBLE);
        activity.loadPage(0);
    }
}
