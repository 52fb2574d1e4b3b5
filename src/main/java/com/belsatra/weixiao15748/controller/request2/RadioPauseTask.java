/*
 * Runnable that pauses the shared static MediaPlayer on a worker thread, leaving the player's
 * started flag and broadcasts untouched.
 */
package com.belsatra.weixiao15748.controller.request2;

class RadioPauseTask implements Runnable {
    final RadioPlayer player;

    RadioPauseTask(RadioPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        // The field is checked because release may have set it to null before this thread runs.
        if (RadioPlayer.mediaPlayer != null) {
            RadioPlayer.mediaPlayer.pause();
        }
    }
}
