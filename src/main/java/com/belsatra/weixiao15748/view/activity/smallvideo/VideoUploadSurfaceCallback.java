/*
 * Ties a muted, looping preview player to the surface's lifetime: a new MediaPlayer is stored on
 * the activity when the surface appears and released when the surface goes away. Playback does not
 * start here; VideoPlayerPreparedListener starts it after prepareAsync finishes.
 */
package com.belsatra.weixiao15748.view.activity.smallvideo;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

//SurfaceHolder Callback
class VideoUploadSurfaceCallback implements SurfaceHolder.Callback {
    final VideoUploadActivity activity;

    VideoUploadSurfaceCallback(VideoUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    // 创建播放器
    public void surfaceCreated(SurfaceHolder holder) {
        // The player is assigned before any step that can fail, so surfaceDestroyed still has a
        // player to release if opening the file throws.
        activity.mediaPlayer = new MediaPlayer();
        activity.mediaPlayer.setOnPreparedListener(new VideoPlayerPreparedListener(this));
        activity.mediaPlayer.setDisplay(holder);
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(new File(activity.videoPath));
            // The player reads the video through the open stream's file descriptor taken from
            // videoPath.
            activity.mediaPlayer.setDataSource(inputStream.getFD());
            activity.mediaPlayer.setLooping(true);
            activity.mediaPlayer.setVolume(0, 0);
            // Preparation runs asynchronously, and start is left to the prepared listener.
            activity.mediaPlayer.prepareAsync();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    // 销毁播放器
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing frees the player's resources. Clearing the field drops the activity's
        // reference to the released instance.
        activity.mediaPlayer.release();
        activity.mediaPlayer = null;
    }
}
