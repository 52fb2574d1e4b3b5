/*
 * Relays the MediaPlayer buffering percentage to the rest of the app as a local BUFFER_ACTION
 * broadcast carrying a "progress" extra.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.media.MediaPlayer;

class RadioBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    final RadioPlayer player;

    RadioBufferingListener(RadioPlayer player) {
        this.player = player;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        player.broadcastProgress(RadioPlayer.BUFFER_ACTION, percent);
    }
}
