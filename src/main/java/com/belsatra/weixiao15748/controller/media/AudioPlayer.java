/*
 * Plays a recorded audio file through one shared MediaPlayer and keeps a list adapter and a frame
 * animation in step with playback. play releases any previous player, opens the file, starts the
 * proximity sensor and requests transient audio focus. The proximity sensor's callbacks switch the
 * audio mode between earpiece and speaker. stopPlayback and the completion listener end in
 * updateUi, which refreshes the adapter and resets the animation. Static helpers open files and
 * measure durations, capping them at 60 seconds.
 */
package com.belsatra.weixiao15748.controller.media;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.BaseAdapter;

import com.belsatra.weixiao15748.MainApplication;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;

public class AudioPlayer {
    /**
     * Created lazily on the first getInstance call, and the constructor needs MainApplication's
     * context to fetch the audio manager.
     */
    private static AudioPlayer instance = null;

    /**
     * Read by AudioRouteListener, and when it is false, proximity events always select the
     * speaker.
     */
    boolean proximityEnabled = true;

    ProximitySensor proximity;
    AudioManager audioManager;
    AudioManager.OnAudioFocusChangeListener focusListener;

    private MediaPlayer player;
    private String currentPath;
    private View animView;
    private BaseAdapter adapter;

    private AudioPlayer() {
        focusListener = new AudioFocusListener(this);

        initAudio();
    }

    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }


    private void initAudio() {
        audioManager = (AudioManager) MainApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
        proximity = new ProximitySensor(MainApplication.getContext(), new AudioRouteListener(this));
    }

    //近听模式
    public void useEarpiece() {
        audioManager.setMode(AudioManager.MODE_IN_CALL);
    }

    //免提模式
    public void useSpeaker() {
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    /**
     * Package-private so PlaybackCompletionListener can call it when a file finishes.
     */
    final void updateUi() {
        notifyAdapter();
        stopAnimation();
    }

    private void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * play clears animView on success, so the animation must be attached after play returns, not
     * before.
     */
    public void playWithAnimation(String path, View animView) {
        play(path);
        startAnimation(animView);
    }

    public void playWithAdapter(String path, BaseAdapter baseAdapter) {
        adapter = baseAdapter;
        play(path);
    }

    private void startAnimation(View animationView) {
        animView = animationView;
        if (animationView != null) {
            // The view's background must be an AnimationDrawable, or this cast throws.
            AnimationDrawable animation = (AnimationDrawable) animationView.getBackground();
            animation.start();
        }
    }

    private void stopAnimation() {
        if (animView != null) {
            AnimationDrawable animation = (AnimationDrawable) animView.getBackground();
            if (animation.isRunning()) {
                // Showing the first frame before stopping leaves the icon in its idle frame
                // instead of mid-animation.
                animation.selectDrawable(0);
                animation.stop();
            }
        }
    }

    public boolean play(String path) {
        boolean isOpen;
        // Releases any earlier player first, so only one file plays at a time.
        stopPlayback();
        player = new MediaPlayer();

        FileDescriptor fd = openDescriptor(path);
        if (fd == null) {
            updateUi();
            isOpen = false;
        } else {
            try {
                player.setDataSource(fd);
                PttSoundPlayer.applyStreamVolume(player);
                player.prepare();
                player.setOnCompletionListener(new PlaybackCompletionListener(this));
                if (proximityEnabled) {
                    proximity.start();
                }
                // Playback begins in speaker mode, and the proximity callback switches to the
                // earpiece once something is near.
                useSpeaker();
                player.start();
                // Focus is requested after start, and a later focus loss makes AudioFocusListener
                // stop playback.
                audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                isOpen = true;
                currentPath = path;
                animView = null;
            } catch (Throwable t) {
                isOpen = false;
                updateUi();
            }
        }
        return isOpen;
    }

    /**
     * Returns true when there was nothing to stop. Returns false only if a step threw, and then
     * later steps such as clearing player may not have run.
     */
    public boolean stopPlayback() {
        boolean stopped = true;
        try {
            if (player != null) {
                if (isPlaying()) {
                    player.stop();
                }
                player.release();
                audioManager.abandonAudioFocus(focusListener);
                player = null;
                currentPath = null;

                proximity.stop();

                updateUi();
            }
        } catch (Throwable t) {
            stopped = false;
        }
        return stopped;
    }

    /**
     * Returns -1 while the player is playing. Otherwise it returns duration minus position, e.g. a
     * duration of 5000 and a position of 2000 give 3000.
     */
    public int getRemainingMillis() {
        int elapsed;
        if (player.isPlaying()) {
            elapsed = -1;
        } else {
            elapsed = player.getDuration() - player.getCurrentPosition();
        }
        return elapsed;
    }

    public boolean isPlaying() {
        boolean rc = false;
        if (player != null) {
            rc = player.isPlaying();
        }
        return rc;
    }

    /**
     * True only when path matches the file last started by play and that player is still playing.
     */
    public boolean isPlaying(String path) {
        boolean isPlaying = false;
        if (currentPath != null && currentPath.equals(path)) {
            isPlaying = isPlaying();
        }
        return isPlaying;
    }


    /**
     * Returns null when the file cannot be opened, and callers treat that as failure.
     */
    public static FileDescriptor openDescriptor(String path) {
        FileDescriptor fd = null;
        try {
            FileInputStream fis = new FileInputStream(new File(path));
            fd = fis.getFD();
        } catch (Throwable t) {
        }
        return fd;
    }

    /**
     * Rounds up to whole seconds after clamping: 59500 ms becomes 60000 and so 60, 500 ms becomes
     * 1000 and so 1, and 2300 ms gives 3. A failed measurement of -1 gives ceil(-0.001), which
     * casts to 0.
     */
    public static int getDurationSeconds(String path) {
        int millis = getDurationMillis(path);
        if (millis > 59000) {
            millis = 60000;
        } else if (millis > 0 && millis < 1000) {
            millis = 1000;
        }
        return (int) Math.ceil(millis / 1000.0);
    }

    /**
     * Returns -1 when the file cannot be opened or prepared. Inside the inner try the temporary
     * player is released whether or not prepare succeeds.
     */
    public static int getDurationMillis(String path) {
        int duration = -1;
        MediaPlayer player = new MediaPlayer();
        FileDescriptor fd = openDescriptor(path);
        if (fd == null) {
            return duration;
        }
        try {
            player.setDataSource(fd);
            try {
                player.prepare();
                duration = player.getDuration();
                //若录音时长>60.0秒，限定其播放时长为60.0秒
                if ((duration/1000.0)>60.0) {
                    // For example, 61234 ms is 61.234 s, which is over 60, so 60000 is returned.
                    // Exactly 60000 is kept.
                    duration = 60 * 1000;
                }
            } catch (Throwable t) {
                duration = -1;
            } finally {
                player.release();
            }
        } catch (Throwable t) {
        }
        return duration;
    }

}
