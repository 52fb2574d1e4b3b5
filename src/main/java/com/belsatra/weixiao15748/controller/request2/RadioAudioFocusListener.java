/*
 * Maps audio focus changes onto the shared radio player: transient or permanent loss pauses
 * playback, and regaining focus resumes it.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.media.AudioManager;

class RadioAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    final RadioPlayer player;

    RadioAudioFocusListener(RadioPlayer player) {
        this.player = player;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // A transient loss only pauses, so the later gain branch can resume the same stream.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            // Pause playback
            //通话响 或桌面闹钟响
            player.pause();
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // Resume playback
            //AUDIOFOCUS_GAIN = 1 通话结束 or 闹钟暂停
            player.resume();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            //永久失去焦点
            player.pause();
            // On a permanent loss the player gives focus up through its own listener instance, so
            // the system stops sending it focus callbacks.
            player.audioManager.abandonAudioFocus(player.focusListener);
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            player.pause();
        } else if (focusChange == 0) {
            player.pause();
        }
    }
}
