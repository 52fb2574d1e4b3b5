/*
 * Marks the radio prepared when MediaPlayer reports readiness and broadcasts INIT_OVER so
 * listeners can enable playback.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.media.MediaPlayer;

class RadioPreparedListener implements MediaPlayer.OnPreparedListener {
    final RadioPlayer player;

    RadioPreparedListener(RadioPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // This is skipped if release already nulled the static player.
        if (RadioPlayer.mediaPlayer != null) {
            player.prepared = true;
            player.broadcastAction(RadioPlayer.INIT_OVER_ACTION);
        }
    }
}
