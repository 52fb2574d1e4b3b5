package com.belsatra.weixiao15748.controller.request2;

import android.media.MediaPlayer;

/**
 * When a stream finishes playing, it clears the radio's playing state and gives up audio focus.
 */
class RadioCompletionListener implements MediaPlayer.OnCompletionListener {
    final RadioPlayer player;

    RadioCompletionListener(RadioPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // It acts only if the static player is still alive and was marked started, so a player
        // that was released or never started is left alone.
        if (RadioPlayer.mediaPlayer != null) {
            if (player.started) {
                player.resetPlayback();
                player.updateAudioFocus(player.context, false);
            }
        }
    }
}
