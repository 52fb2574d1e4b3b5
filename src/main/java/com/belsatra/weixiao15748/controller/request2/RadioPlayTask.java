package com.belsatra.weixiao15748.controller.request2;

class RadioPlayTask implements Runnable {

    final RadioPlayer player;

    RadioPlayTask(RadioPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        // Starts without changing started, so togglePlayback may still think it is stopped.
        if (RadioPlayer.mediaPlayer != null) {
            RadioPlayer.mediaPlayer.start();
            player.broadcastAction(RadioPlayer.PLAYING_ACTION);
        }
    }
}
