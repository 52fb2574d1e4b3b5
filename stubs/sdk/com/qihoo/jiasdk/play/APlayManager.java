// Stand-in for the camera SDK's player base (com.qihoo.jiasdk.play): keeps the play state and hands state
// changes to listeners as events. It has no native engine here (JPlayer needs native libraries), so
// prepare() leaves the player uninitialised and nothing is ever played.
package com.qihoo.jiasdk.play;

import com.qihoo.jia.play.jnibase.JPlayer;
import com.qihoo.jia.play.oper.GL2VideoView;
import com.qihoo.jiasdk.core.event.EventBase;

public abstract class APlayManager extends EventBase {
    public enum InitStatus {
        NotInit, InitFailed, InitSucceed
    }

    protected String cameraSn;
    protected InitStatus initStatus = InitStatus.NotInit;
    protected JPlayer playEngine;
    protected GL2VideoView videoView;
    protected PlayEnums.PlayStatus playStatus = PlayEnums.PlayStatus.Unknown;
    protected boolean muted;
    private String snapshotPath;

    protected APlayManager(PlayEnums.PlayTypes playType) {
    }

    protected abstract void doSnapshot(String snapshotPath);

    protected abstract void onEngineCreated();

    protected abstract void onCommand(String msg, Object... objects);

    protected abstract void doSetMute(boolean mute);

    protected abstract void onVideoViewChanged();

    protected abstract void doStop();

    protected abstract void onReset();

    protected abstract void doRelease();

    protected abstract void onHostPause();

    protected abstract void onHostResume();

    protected void setPlayStatus(PlayEnums.PlayStatus status, String hint) {
        playStatus = status;
        notifyEvent(629145601, status, hint);
    }

    public PlayEnums.PlayStatus getPlayStatus() {
        return playStatus;
    }

    // No native player engine exists here.
    protected void prepare() {
        initStatus = InitStatus.InitFailed;
    }

    protected int getDisplayMode() {
        return 0;
    }

    protected void onOpened() {
    }

    protected void onPlaying() {
    }

    protected void onBuffering() {
    }

    protected void onStopped() {
        setPlayStatus(PlayEnums.PlayStatus.Unknown, "");
    }

    protected void onSnapshotResult(int result) {
        notifyEvent(629145603, result, cameraSn, snapshotPath);
    }

    public String getSn() {
        return cameraSn;
    }

    public void setVideoView(GL2VideoView view) {
        videoView = view;
        onVideoViewChanged();
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMute(boolean mute) {
        muted = mute;
        if (initStatus == InitStatus.InitSucceed) {
            doSetMute(mute);
        }
    }

    public void takeSnapShot(String path, String thumbPath) {
        snapshotPath = path;
        if (initStatus == InitStatus.InitSucceed) {
            doSnapshot(path);
        } else {
            onSnapshotResult(-1);
        }
    }

    public void stop() {
        if (initStatus == InitStatus.InitSucceed) {
            setPlayStatus(PlayEnums.PlayStatus.Stopping, "");
            doStop();
        }
    }

    public void release() {
        if (initStatus == InitStatus.InitSucceed) {
            doRelease();
        }
        initStatus = InitStatus.NotInit;
    }
}
