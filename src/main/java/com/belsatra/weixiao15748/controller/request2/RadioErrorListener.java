package com.belsatra.weixiao15748.controller.request2;

import android.media.MediaPlayer;

/**
 * MediaPlayer error listener that returns false, which tells MediaPlayer the error was not
 * handled, so it goes on to call the completion listener.
 */
class RadioErrorListener implements MediaPlayer.OnErrorListener {
    final RadioPlayer player;

    RadioErrorListener(RadioPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }
}
