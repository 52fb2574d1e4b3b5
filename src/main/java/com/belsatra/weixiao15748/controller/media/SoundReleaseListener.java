/*
 * Releases the shared PttSoundPlayer player when its sound ends and clears the field, so the next
 * playSendOverSound finds nothing to release.
 */
package com.belsatra.weixiao15748.controller.media;

import android.media.MediaPlayer;

final class SoundReleaseListener implements MediaPlayer.OnCompletionListener {

    @Override
    public void onCompletion(MediaPlayer mp) {
        PttSoundPlayer.player.release();

        PttSoundPlayer.player = null;
    }

}
