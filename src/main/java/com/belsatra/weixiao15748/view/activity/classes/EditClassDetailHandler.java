/*
 * Calls submitChanges on EditClassDetailActivity after normal handling of every message it
 * dispatches, so any message, whatever its what or obj, triggers a submit.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.os.Handler;
import android.os.Message;

class EditClassDetailHandler extends Handler {

    final EditClassDetailActivity activity;

    EditClassDetailHandler(EditClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        activity.submitChanges();
    }

}
