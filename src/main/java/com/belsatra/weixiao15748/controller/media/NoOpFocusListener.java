/*
 * Ignores every audio focus change, and PttRecorder passes it when requesting and abandoning
 * focus.
 */
package com.belsatra.weixiao15748.controller.media;

import android.media.AudioManager;

class NoOpFocusListener implements AudioManager.OnAudioFocusChangeListener {

    final PttRecorder ptt;

    NoOpFocusListener(PttRecorder ptt) {
        this.ptt = ptt;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}
