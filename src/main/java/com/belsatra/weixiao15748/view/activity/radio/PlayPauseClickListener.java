/*
 * Sends clicks on the play/pause button to the playback manager, which switches between playing
 * and paused.
 */
package com.belsatra.weixiao15748.view.activity.radio;

import android.view.View;

import com.belsatra.weixiao15748.R;

class PlayPauseClickListener implements View.OnClickListener {

    final SchoolRadioActivity activity;

    PlayPauseClickListener(SchoolRadioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the view with id play_pause is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.play_pause:
                activity.radioManager.togglePlayPause();
                break;
        }
    }
}
