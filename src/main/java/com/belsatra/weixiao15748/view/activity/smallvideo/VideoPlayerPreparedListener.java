/*
 * Starts the upload screen's video once asynchronous preparation completes. It reaches the player
 * through the surface callback that registered it, so the activity's mediaPlayer field must still
 * be set when this fires.
 */
package com.belsatra.weixiao15748.view.activity.smallvideo;

import android.media.MediaPlayer;

class VideoPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoUploadSurfaceCallback surfaceCallback;

    VideoPlayerPreparedListener(VideoUploadSurfaceCallback surfaceCallback) {
        this.surfaceCallback = surfaceCallback;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        surfaceCallback.activity.mediaPlayer.start();
    }
}
