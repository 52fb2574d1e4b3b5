/*
 * Plays short sound resources through one static MediaPlayer, which it shares with
 * SoundReleaseListener; that listener releases the player when a sound finishes. playSendOverSound
 * replaces any player still held. AudioPlayer also uses applyStreamVolume to set its playback
 * volume. getPlayer and getBackupPlayer always return null.
 */
package com.belsatra.weixiao15748.controller.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;

public final class PttSoundPlayer {

    static MediaPlayer player = null;

    public static MediaPlayer getPlayer() {
        return null;
    }

    public static MediaPlayer getBackupPlayer() {
        return null;
    }


    public static void playSendOverSound() {
        // Stops and releases a sound that is still held, so a new sound never overlaps the old
        // one.
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }

        player = createPlayer(R.raw.ptt_sound_send_over, true);
        if (player != null) {
            player.start();
        }
    }

    /**
     * Assigns the static field itself before preparing. On any failure it returns null, and
     * playSendOverSound stores that null.
     */
    private static MediaPlayer createPlayer(int resId, boolean release) {
        player = new MediaPlayer();
        Uri uri = Uri.parse("android.resource://" + MainApplication.getContext().getPackageName() + "/" + resId);
        MediaPlayer result = null;
        try {
            player.setDataSource(MainApplication.getContext(), uri);
            applyStreamVolume(player);
            player.prepare();
            if (release) {
                player.setOnCompletionListener(new SoundReleaseListener());
            }
            result = player;
        } catch (Throwable t) {
        }

        return result;
    }

    public static void applyStreamVolume(MediaPlayer mp) {
        if (mp != null) {
            AudioManager audioManager = (AudioManager) MainApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
            // The ring stream's volume index is used for both channels, so a ring volume of 0
            // silences the player.
            float volumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            mp.setVolume(volumeLevel, volumeLevel);
        }
    }


}
