/*
 * Holds MessageActivity, but its onClick does nothing, so any view it is set on takes clicks with
 * no effect.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.view.View;

class MessageClickListener implements View.OnClickListener {
    final MessageActivity activity;

    MessageClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored.
    }
}
