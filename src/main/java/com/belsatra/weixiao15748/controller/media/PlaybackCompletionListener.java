/*
 * When a file finishes, this stops the proximity sensor, gives up audio focus and refreshes the
 * UI. The finished MediaPlayer stays in AudioPlayer until the next play or stopPlayback releases
 * it.
 */
package com.belsatra.weixiao15748.controller.media;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    final AudioPlayer audioPlayer;

    PlaybackCompletionListener(AudioPlayer player) {
        audioPlayer = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        audioPlayer.proximity.stop();
        audioPlayer.audioManager.abandonAudioFocus(audioPlayer.focusListener);
        audioPlayer.updateUi();
    }

}
