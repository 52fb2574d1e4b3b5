/*
 * Maps proximity readings to the audio route. A distance of 0, which ProximityEventListener sends
 * for near, selects the earpiece when proximityEnabled is set. Any other distance, or a cleared
 * flag, selects the speaker.
 */
package com.belsatra.weixiao15748.controller.media;

class AudioRouteListener implements ProximitySensor.ProximityCallback {

    final AudioPlayer audioPlayer;

    AudioRouteListener(AudioPlayer player) {
        audioPlayer = player;
    }

    @Override
    public void onDistanceChanged(float distance) {
        if (distance == 0) {
            if (audioPlayer.proximityEnabled) {
                audioPlayer.useEarpiece();
            } else {
                audioPlayer.useSpeaker();
            }
        } else {
            audioPlayer.useSpeaker();
        }
    }

}
