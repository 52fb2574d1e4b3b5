package com.belsatra.weixiao15748.controller.request2;

class RadioPlayTask implements Runnable {

    final RadioPlayer player;

    RadioPlayTask(RadioPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        // Sets started as well, so togglePlayback and the focus pause see the player as playing.
        if (RadioPlayer.mediaPlayer != null) {
            player.started = true;
            RadioPlayer.mediaPlayer.start();
            player.broadcastAction(RadioPlayer.PLAYING_ACTION);
        }
    }
}
