/*
 * Plays a recorded stream for one camera through a VodSession that is created from the base
 * class's play engine. play stores the url, flags and key, then attemptPlay either opens the
 * session at once or, when engine init has not yet succeeded, sets startPending so onEngineCreated
 * can retry later. The VodCallback drives the status chain PlayerConnecting, then PlayerWaiting on
 * open, then onOpened when the open result is 0, then Playing on session status 1. Progress and
 * duration callbacks fill position and totalDuration for the getters, and doRelease destroys the
 * session.
 */
package com.qihoo.jiasdk.play;

import com.qihoo.jia.play.jnibase.VodSession;
import com.qihoo.jiasdk.util.AppContext;
import com.qihoo.jiasdk.util.LogUtil;
import com.qihoo.jiasdk.entity.Camera;

public final class VodPlayer extends APlayManager {

    private String url;
    private int openFlags;
    private String openKey;
    /**
     * Holds the last value from onVodTotalDuration, narrowed from long to int, and stays 0 until
     * that callback arrives.
     */
    private int totalDuration;
    /**
     * Written both by seek, with the requested value, and by progress callbacks, with the reported
     * value, so it holds whichever came last.
     */
    public int position;
    private VodSession vodSession;
    private VodSession.VodSessionCallback sessionCallback;
    /**
     * Set when a play request arrives before init succeeds, so that onEngineCreated knows to call
     * attemptPlay again.
     */
    private boolean startPending;

    public VodPlayer(Camera camera, PlayEnums.PlayTypes playType) {
        super(playType);
        cameraSn = camera.getSn();
    }

    /**
     * Without a successful init, this only marks the start as pending. Otherwise it sets
     * PlayerConnecting, checks the network, and closes any session already open before reopening
     * it, so a repeated play replaces the current stream.
     */
    private void attemptPlay() {
        if (initStatus == InitStatus.InitSucceed) {
            startPending = false;
            setPlayStatus(PlayEnums.PlayStatus.PlayerConnecting, "");
            if (AppContext.isNetworkAvailable(AppContext.context)) {
                if (!startPending) {
                    if (vodSession.isOpened()) {
                        vodSession.close();
                    }
                    vodSession.open(url, openFlags, openKey);
                    LogUtil.debug("Debug Play - startPlay mUrl:" + url);
                }

                // Left true after the open call, so a later onEngineCreated would call attemptPlay
                // again.
                startPending = true;
            } else {
                setPlayStatus(PlayEnums.PlayStatus.MasterFailed, "Network is available");
            }
        } else {
            startPending = true;
        }
    }

    public final int getTotalDuration() {
        // A negative stored duration is reported as the fixed 7200000. Zero, the value before any
        // duration callback, is returned unchanged.
        return totalDuration < 0 ? 7200000 : totalDuration;
    }

    public final int getPosition() {
        return position;
    }

    @Override
    protected final void doSnapshot(String snapshotPath) {
        vodSession.snapshot(snapshotPath);
    }

    public final void play(String url, int openFlags, String openKey) {
        setPlayStatus(PlayEnums.PlayStatus.MasterConnecting, "");
        // The parameters are stored before attemptPlay runs because a deferred start from
        // onEngineCreated reads them from these fields.
        prepare();

        this.url = url;
        this.openFlags = openFlags;
        this.openKey = openKey;

        if (AppContext.isNetworkAvailable(AppContext.context)) {
            attemptPlay();
        } else {
            setPlayStatus(PlayEnums.PlayStatus.MasterFailed, "Network is available");
        }

    }

    @Override
    protected final void onEngineCreated() {
        // With no engine, no session is created and a pending start stays pending.
        if (playEngine != null) {
            vodSession = playEngine.createVodSession();
            sessionCallback = new VodCallback();
            vodSession.setCallback(sessionCallback);
            if(startPending){
                attemptPlay();
            }
        }
    }

    /**
     * Requires that onEngineCreated has already created vodSession. The stored position is updated
     * at once, so getPosition shows the target before any progress callback.
     */
    public final void seek(int position) {
        this.position = position;
        vodSession.seekTo(position);
    }

    @Override
    protected final void onCommand(String msg, Object... objects) {

    }

    @Override
    protected final void doSetMute(boolean mute) {
        vodSession.setMute(mute);
    }

    @Override
    protected final void onVideoViewChanged() {
        // Applied only while the session is open. Otherwise onVodSessionOpen sets the view when
        // the open succeeds.
        if (isSessionOpen()) {
            vodSession.setVideoView(videoView, getDisplayMode());
        }
    }


    @Override
    protected final void doStop() {
        if (isSessionOpen()) {
            vodSession.close();
        }
    }

    @Override
    protected final void onReset() {

    }

    @Override
    protected final void doRelease() {
        // The session is closed before it is destroyed, and the fields are then cleared so that
        // isSessionOpen returns false afterwards.
        if (vodSession != null) {
            vodSession.close();
            playEngine.destroyVodSession(vodSession);
            sessionCallback = null;
            vodSession = null;
        }
    }

    @Override
    protected final void onHostPause() {

    }

    @Override
    protected final void onHostResume() {

    }

    public final boolean isSessionOpen() {
        return vodSession != null && vodSession.isOpened();
    }

    public final void pause() {
        vodSession.pause(true);
    }

    public final void resume() {
        vodSession.pause(false);
    }

    // VOD 播放状态回调
    private final class VodCallback implements VodSession.VodSessionCallback {
        private VodCallback() {
        }

        @Override
        public final void onVodPauseResult(boolean pause, int result) {
            LogUtil.debug("Debug Play - onVodPauseResult: " + result);
        }

        @Override
        public final void onVodPlayOver() {
            LogUtil.debug("Debug Play - onVodPlayOver");
            // The status is set to PlaybackOver before doStop, so the close result that follows
            // does not call onStopped, which needs Stopping.
            setPlayStatus(PlayEnums.PlayStatus.PlaybackOver, "");
            doStop();
        }

        @Override
        public final void onVodPlayProgress(long position) {
            LogUtil.debug("Debug Play - onVodPosition: " + position);
            VodPlayer.this.position = (int) position;
            // 播放进度事件
            notifyEvent(629145607, new Object[]{Long.valueOf(position)});
        }

        @Override
        public final void onVodSeekResult(int result) {
            LogUtil.debug("Debug Play - onVodSeekResult: " + result);
        }

        @Override
        public final void onVodSessionCloseResult(int result) {
            LogUtil.debug("Debug Play - onVodSessionCloseResult: " + result);
            // Only a close made while stopping reports onStopped. Closes caused by reopening or by
            // the end of playback are ignored here.
            if (VodPlayer.this.playStatus == PlayEnums.PlayStatus.Stopping) {
                onStopped();
            }
        }

        @Override
        public final void onVodSessionOpen(boolean success) {
            LogUtil.debug("Debug Play - onVodSessionOpen: " + success);
            // Open events are ignored unless a connect is in progress, for example after a stop.
            if (VodPlayer.this.playStatus == PlayEnums.PlayStatus.PlayerConnecting) {
                if (success) {
                    if (videoView != null) {
                        vodSession.setVideoView(videoView, getDisplayMode());
                    }

                    setPlayStatus(PlayEnums.PlayStatus.PlayerWaiting, "");
                } else {
                    setPlayStatus(PlayEnums.PlayStatus.PlayerFailed, "");
                }
            }
        }

        @Override
        public final void onVodSessionOpenResult(int aResult, int aErrCode) {
            LogUtil.debug("Debug Play - onVodSessionOpenResult: " + aResult);

            // This is the second open stage, accepted only after onVodSessionOpen moved the status
            // to PlayerWaiting. A result of 0 keeps PlayerWaiting and calls onOpened, and any
            // other result fails the player.
            if (playStatus == PlayEnums.PlayStatus.PlayerWaiting) {
                if (aResult == 0) {
                    setPlayStatus(PlayEnums.PlayStatus.PlayerWaiting, "");
                    onOpened();
                } else {
                    setPlayStatus(PlayEnums.PlayStatus.PlayerFailed, "");
                    LogUtil.error("onVodSessionOpenResult result:" + aResult + " errno:" + aErrCode);
                }
            }
        }

        @Override
        public final void onVodSessionStatusChanged(int status) {
            LogUtil.debug("Debug Play - onVodSessionStatusChanged: " + status);

            if (vodSession != null) {
                PlayEnums.PlayStatus psPlayStatus = getPlayStatus();
                // Status 1 means playing and status 2 means buffering, and other values are
                // ignored. The mute flag is pushed to the session only on the first move into
                // Playing, so a mute chosen before playback takes effect.
                if (status == 1) {
                    if (psPlayStatus != PlayEnums.PlayStatus.Playing) {
                        vodSession.setMute(muted);
                    }

                    setPlayStatus(PlayEnums.PlayStatus.Playing, "");
                    onPlaying();
                } else if (status == 2) {
                    onBuffering();
                }
            }
        }

        @Override
        public final void onVodSnapshotResult(int snapRet) {
            LogUtil.debug("Debug Play - onVodSnapshotResult: " + snapRet);
            onSnapshotResult(snapRet);
        }

        @Override
        public final void onVodTotalDuration(long totalDuration) {
            LogUtil.debug("Debug Play - onVodTotalDuration: " + totalDuration);

            VodPlayer.this.totalDuration = (int) totalDuration;
        }
    }

}
