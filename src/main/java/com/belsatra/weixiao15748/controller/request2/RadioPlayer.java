/*
 * Singleton radio controller around one static MediaPlayer. setRadio installs the callback
 * listeners and prepares the stream on a worker thread; RadioPreparedListener then marks it
 * prepared and broadcasts INIT_OVER. Playback is driven by togglePlayPause, resume/pause or the
 * threaded start and pause tasks, and each state change goes out as a local broadcast. A receiver
 * registered on the application context toggles or stops playback from outside, and release tears
 * everything down so getInstance builds anew.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.model.jentity.SchoolRadioEntity;

/**
 * 一次只存在一个对象的电台  **
 */

public class RadioPlayer extends JsonControllerBase {
    /**
     * Actions for the local broadcasts this class sends through broadcastAction, broadcastProgress
     * and broadcastError; receivers subscribe to these exact strings.
     */
    public static final String INIT_OVER_ACTION = "INIT_RADIO_OVER";
    public static final String PLAY_ACTION = "PLAY_RADIO";
    public static final String PAUSE_ACTION = "PAUSE_RADIO";
    public static final String PLAYING_ACTION = "PLAYING_RADIO";
    public static final String SEEKBAR_ACTION = "SEEKBAR_RADIO";
    public static final String RESET_ACTION = "RESET_RADIO";
    public static final String BUFFER_ACTION = "BUFFER_RADIO";
    public static final String SETERROR_ACTION = "SETERROR_RADIO";
    public static final String CHANGE_RADIO_ACTION = "CHANGE_RADIO";
    public static final String CANCEL_NOTIFICATION_ACTION = "CANCEL_RADIO_NOTIFICATION";

    /**
     * Unlike the constants above, this action is received rather than sent: a broadcast carrying
     * it calls togglePlayPause.
     */
    public static final String CHANGE_BROADCAST = "CHANGE";

    /**
     * Singleton field, filled lazily by getInstance and cleared by release, so the next
     * getInstance builds a fresh player.
     */
    public static RadioPlayer instance = null;
    /**
     * Static and package-visible, so the task and listener classes read it directly; they all
     * null-check it because release sets it to null.
     */
    static MediaPlayer mediaPlayer;
    private String radioUrl;
    SchoolRadioEntity radioEntity;

    Context context;
    AudioManager audioManager;
    /**
     * True while playback is treated as running: togglePlayPause, resume and RadioPlayTask set it;
     * pause, resetPlayback and setRadio clear it. The focus and completion listeners read it.
     */
    boolean started = false;
    /**
     * Set only by RadioPreparedListener and cleared by setRadio, so it reads false while a new
     * source is being prepared.
     */
    boolean prepared = false;
    /**
     * Set only by togglePlayPause; while it is true, start() does nothing, but resume still
     * restarts playback.
     */
    private boolean paused = false;
    /**
     * The same instance is passed to both requestAudioFocus and abandonAudioFocus, which lets the
     * abandon match the earlier request.
     */
    AudioManager.OnAudioFocusChangeListener focusListener = new RadioAudioFocusListener(this);

    private String currentTitle;

    private LocalBroadcastManager broadcastManager;

    /**
     * With started still false, updateAudioFocus abandons focus here and also fills audioManager
     * for the focus listener.
     */
    private RadioPlayer() {
        mediaPlayer = new MediaPlayer();
        context = MainApplication.getContext();
        updateAudioFocus(context,started);
        broadcastManager = LocalBroadcastManager.getInstance(context);
        registerControlReceiver();
    }

    /**
     * Static synchronized locks RadioPlayer.class, the same monitor release uses to clear
     * instance, so creation and clearing cannot interleave.
     */
    public static synchronized RadioPlayer getInstance() {
        if (instance == null) {
            instance = new RadioPlayer();
        }
        return instance;
    }

    public void setRadioUrl(String url) {
        radioUrl = url;
    }

    public String getRadioUrl() {
        return radioUrl;
    }


    /**
     * Listeners are installed before preparation begins, so the prepared callback is in place.
     * CHANGE_RADIO is broadcast at once, usually before the worker thread has finished preparing,
     * so receivers should wait for INIT_OVER before playing.
     */
    public void setRadio(SchoolRadioEntity radioEntity) {
        this.radioEntity = radioEntity;
        this.started = false;
        prepared = false;
        setListeners();
        prepareInBackground();
        broadcastAction(CHANGE_RADIO_ACTION);
    }

    public SchoolRadioEntity getRadioEntity() {
        return radioEntity;
    }


    /**
     * MediaPlayer.prepare blocks until the stream is ready, so it runs on its own thread instead
     * of the caller's.
     */
    private void prepareInBackground() {
        Thread thread = new Thread(new RadioPrepareTask(this));
        thread.start();
    }

    /**
     * Both error listener setters are called, and the later one replaces the earlier, so
     * RadioUnhandledErrorListener is the one in effect.
     */
    private void setListeners() {
        if (mediaPlayer != null)
            mediaPlayer.setOnBufferingUpdateListener(new RadioBufferingListener(this));
        if (mediaPlayer != null)
            mediaPlayer.setOnErrorListener(new RadioErrorListener(this));
        if (mediaPlayer != null)
            mediaPlayer.setOnCompletionListener(new RadioCompletionListener(this));
        if (mediaPlayer != null)
            mediaPlayer.setOnErrorListener(new RadioUnhandledErrorListener(this));
        if (mediaPlayer != null)
            mediaPlayer.setOnPreparedListener(new RadioPreparedListener(this));

    }

    //判断是否已经准备好
    public boolean isPrepared() {
        return this.prepared;
    }

    //耗时操作 异步播放
    public void start() {
        // Each call starts a new thread; if togglePlayPause last paused the player, the request is
        // ignored.
        if(!paused) {
            Thread thread = new Thread(new RadioPlayTask(this));
            thread.start();
        }
    }

    public void pauseInBackground() {
        Thread thread = new Thread(new RadioPauseTask(this));
        thread.start();
    }

    /**
     * Position is in milliseconds, per MediaPlayer.seekTo; the SEEKBAR broadcast is sent even when
     * the player has been released.
     */
    public void seekTo(int progress) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(progress);
        }
        broadcastProgress(SEEKBAR_ACTION, progress);
    }

    /**
     * Flips started and paused together and then requests focus when playing or abandons it when
     * paused; resume and pause below leave paused and focus untouched.
     */
    public void togglePlayPause() {
        if (mediaPlayer != null) {
            if (!started) {
                started = true;
                paused = false;
                mediaPlayer.start();
                broadcastAction(PLAY_ACTION);
            } else {
                started = false;
                paused = true;
                mediaPlayer.pause();
                broadcastAction(PAUSE_ACTION);
            }
            updateAudioFocus(context,started);
        }
    }

    /**
     * After release the static player and the singleton are cleared, so the next getInstance
     * builds a fresh player.
     */
    public void release() {
        // stop is only called while playing; release then frees the native player. The receiver is
        // unregistered on the same application context it was registered on.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            updateAudioFocus(context,false);
        }
        if (receiver != null) {
            MainApplication.getContext().unregisterReceiver(receiver);
            receiver = null;
        }
        synchronized (RadioPlayer.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /**
     * Re-reads AudioManager each time; a null context leaves the previous audioManager and focus
     * unchanged. Focus is requested as transient on the music stream.
     */
    void updateAudioFocus(Context ctx,boolean on){
        if (ctx != null) {
            audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
            if(on) {
                audioManager.requestAudioFocus(focusListener,AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }else{
                audioManager.abandonAudioFocus(focusListener);
            }
        }
    }

    /**
     * Used by the focus listener on regain; the started check keeps an already playing stream from
     * being started twice.
     */
    public void resume() {
        if (mediaPlayer != null && !started) {
            started = true;
            mediaPlayer.start();
            broadcastAction(PLAYING_ACTION);
        }
    }

    /**
     * The started check means a second pause sends no duplicate PAUSE broadcast.
     */
    public void pause(){
        if (mediaPlayer != null && started) {
            started = false;
            mediaPlayer.pause();
            broadcastAction(PAUSE_ACTION);
        }
    }

    /**
     * Only clears started and broadcasts RESET; it does not stop or rewind the MediaPlayer.
     */
    public void resetPlayback(){
        if(mediaPlayer != null){
            started = false;
            broadcastAction(RESET_ACTION);
        }
    }

    /**
     * Returns 0 once the player has been released, so callers need no null handling.
     */
    public int getDuration(){
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition(){
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    public boolean isStarted(){
        return started;
    }

    private RadioControlReceiver receiver;

    /**
     * Registered on the application context rather than the local broadcast manager, so outside
     * components such as a notification can send CHANGE or cancel.
     */
    public void registerControlReceiver(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(CHANGE_BROADCAST);
        intentFilter.addAction(CANCEL_NOTIFICATION_ACTION);
        receiver = new RadioControlReceiver();
        MainApplication.getContext().registerReceiver(receiver, intentFilter);
    }

    private class RadioControlReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (action.equals(CHANGE_BROADCAST)) {
                    RadioPlayer.this.togglePlayPause();
                } else if (action.equals(CANCEL_NOTIFICATION_ACTION)) {
                    //停止播放
                    RadioPlayer.this.pauseInBackground();
                    // The pause runs on another thread, while started is cleared here immediately,
                    // so state and RESET go out before the player has actually paused.
                    RadioPlayer.this.resetPlayback();
                    // The cancel event is then re-sent locally for in-app listeners.
                    broadcastAction(CANCEL_NOTIFICATION_ACTION);
                }
            }
        }
    }

    public String getCurrentTitle() {
        return currentTitle;
    }

    public void setCurrentTitle(String currentTitle) {
        this.currentTitle = currentTitle;
    }


    /**
     * Sends an intent that lets other components know of some event.
     */
    final void broadcastAction(String action) {
        Intent intent = new Intent(action);
        broadcastManager.sendBroadcast(intent);
    }

    /**
     * Receivers read the value from the "progress" int extra.
     */
    void broadcastProgress(String action, int progress) {
        Intent intent = new Intent(action);
        intent.putExtra("progress", progress);
        broadcastManager.sendBroadcast(intent);
    }

    /**
     * Receivers read the flag from the "hasError" boolean extra.
     */
    void broadcastError(String action, boolean hasError) {
        Intent intent = new Intent(action);
        intent.putExtra("hasError", hasError);
        broadcastManager.sendBroadcast(intent);
    }

    /**
     * Aliases that map onto the URL, entity, started and pause/resume members above.
     */
    public String getCurrentNid() { return getRadioUrl(); }
    public void setCurrentNid(String nid) { setRadioUrl(nid); }
    public SchoolRadioEntity getRadio() { return getRadioEntity(); }
    public boolean isPlaying() { return isStarted(); }
    public void pauseForFocusLoss() { pause(); }
    public void resumeAfterFocusGain() { resume(); }
}
