package com.belsatra.weixiao15748.controller.media;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    final AudioPlayer audioPlayer;

    AudioFocusListener(AudioPlayer player) {
        audioPlayer = player;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // All three kinds of focus loss end playback outright; a gain of focus does nothing.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            // Stop playback instead of lowering the volume
            audioPlayer.stopPlayback();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // Lost focus for an unbounded amount of time, stop playback
            audioPlayer.stopPlayback();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            // Lost focus for a short time, stop playback
            audioPlayer.stopPlayback();
        }
    }

}
