// Stand-in for the camera SDK's live player (com.qihoo.jiasdk.play). There is no camera, video engine or
// camera server here: starting play reports the camera as offline to the listeners, as the real player
// does for a camera it cannot reach: later, on the main looper, once the connection attempt has failed.
package com.qihoo.jiasdk.play;

import android.os.Handler;
import android.os.Looper;

import com.qihoo.jia.play.oper.GL2VideoView;
import com.qihoo.jiasdk.core.event.EventBase;
import com.qihoo.jiasdk.entity.Camera;

public class PlayController extends EventBase {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Camera camera;
    private GL2VideoView videoView;
    private int quality;
    private boolean muted;
    private boolean talking;
    private int talkMode;

    public PlayController(Camera camera, String title, PlayEnums.PlayTypes playType) {
        this.camera = camera;
    }

    public void setVideoView(GL2VideoView view) {
        videoView = view;
    }

    public void start() {
        notifyEvent(629145601, PlayEnums.PlayStatus.MasterConnecting, "");
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyEvent(629145601, PlayEnums.PlayStatus.CameraOffline, "camera offline");
            }
        });
    }

    // There is no recording to start from, so the time changes nothing.
    public void startAt(long time) {
        start();
    }

    public void stop() {
        talking = false;
    }

    public void setPlayTime(long time) {
    }

    // Nothing is shown, so a snapshot fails.
    public void takeSnapShot(String path, String thumbPath) {
        notifyEvent(629145603, -1, camera.getSn(), null);
    }

    public void startRecord(String path, String thumbPath) {
    }

    public void stopRecord() {
    }

    public boolean isRecording() {
        return false;
    }

    public void setQuality(int quality) {
        this.quality = quality;
        notifyEvent(629145604, quality);
    }

    public int getCurrentResolution() {
        return quality;
    }

    public void setMute(boolean mute) {
        muted = mute;
    }

    public boolean isMuted() {
        return muted;
    }

    public void startTalk() {
        talking = true;
    }

    public void stopTalk() {
        talking = false;
    }

    public boolean isTalking() {
        return talking;
    }

    public void setTalkMode(int mode) {
        talkMode = mode;
    }

    public String getSn() {
        return camera.getSn();
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        stop();
        videoView = null;
    }

    static void stopOnBreak(PlayController controller) {
        controller.stop();
    }

    static void notifyBreak(PlayController controller) {
        controller.notifyEvent(629145611);
    }
}
