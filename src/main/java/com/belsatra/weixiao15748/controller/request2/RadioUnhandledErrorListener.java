/*
 * Error listener that returns false, so MediaPlayer treats errors as unhandled and then invokes
 * the completion listener.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.media.MediaPlayer;

class RadioUnhandledErrorListener implements MediaPlayer.OnErrorListener {
    final RadioPlayer player;

    RadioUnhandledErrorListener(RadioPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }
}
