/*
 * Lets the user seek in the radio: dragging stops the progress loop from moving the thumb, and
 * releasing jumps playback to the chosen point.
 */
package com.belsatra.weixiao15748.view.activity.radio;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final SchoolRadioActivity activity;

    SeekBarListener(SchoolRadioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The seek happens only on release, using the thumb's final progress as the position.
        activity.radioManager.seekTo(seekBar.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Setting isFinished makes the message 3 loop leave the thumb alone while it is held.
        activity.isFinished = true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {
    }
}
