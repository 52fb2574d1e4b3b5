/*
 * Confirms a deletion from the delete-reason screen: submitDelete runs only when the activity's
 * checkReason returns true, and otherwise the tap does nothing.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.view.View;

class DelMailConfirmClickListener implements View.OnClickListener {

    final DelMailActivity activity;

    DelMailConfirmClickListener(DelMailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkReason()) {
            activity.submitDelete();
        }
    }
}
