/*
 * Handler that dismisses the group chat settings screen's progress dialog after it dispatches any
 * message, whatever the message is, provided a dialog exists.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.os.Handler;
import android.os.Message;

class DialogDismissHandler extends Handler {
    final GroupChatSettingActivity activity;

    DialogDismissHandler(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
    }
}
