/*
 * Close button for the radio screen: it stops an active playback through the playback handler
 * before the activity finishes.
 */
package com.belsatra.weixiao15748.view.activity.radio;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final SchoolRadioActivity activity;

    CloseClickListener(SchoolRadioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.handler != null && activity.radioManager.isPlaying()) {
            // Message 3 reschedules itself every 10 ms, so it is removed before message 2 pauses
            // and resets the button.
            activity.handler.removeMessages(3);
            activity.handler.sendEmptyMessage(2);
        }

        activity.finish();
    }
}
