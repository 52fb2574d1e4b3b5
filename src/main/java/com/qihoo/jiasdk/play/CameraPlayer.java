/*
 * Wraps a PlayController in RealLive mode for one camera and forwards its events to a
 * PlayerCallback. The constructor creates the controller and registers this object as its
 * listener, so actionPerformed receives each event, casts the positional args for the action code
 * and calls the matching callback method. The other public methods pass straight through to the
 * controller, and onDestroy unregisters and releases it.
 */
package com.qihoo.jiasdk.play;

import com.qihoo.jiasdk.CameraVideoView;
import com.qihoo.jiasdk.core.event.EventResult;
import com.qihoo.jiasdk.core.event.EventAction;
import com.qihoo.jiasdk.entity.Camera;

public class CameraPlayer implements EventAction {

    /**
     * Created in the constructor and released in onDestroy; being public, outside code can reach
     * the controller directly.
     */
    public com.qihoo.jiasdk.play.PlayController mRealTimeManager;
    /**
     * May be null; every case in actionPerformed checks it before calling.
     */
    private PlayerCallback callback;

    public CameraPlayer(Camera device, PlayerCallback callback) {
        this.callback = callback;
        mRealTimeManager = new com.qihoo.jiasdk.play.PlayController(device, "camera_title", PlayEnums.PlayTypes.RealLive);
        mRealTimeManager.setListener(this);
    }

    public void setVideoView(CameraVideoView view) {
        // A ready view is handed over at once; otherwise a DetailTouchListener holding this player
        // and the view is registered for the GL view's status changes.
        if (view.isViewReady()) mRealTimeManager.setVideoView(view.getGlVideoView());
        else view.getGlVideoView().setStatusChangeListener(new DetailTouchListener(this, view));
    }

    public void snapShot(String localpath, String thumbPath) {
        mRealTimeManager.takeSnapShot(localpath, thumbPath);
    }

    public void beginRecord(String localpath, String thumbPath) {
        mRealTimeManager.startRecord(localpath, thumbPath);
    }

    public void endRecord() {
        mRealTimeManager.stopRecord();
    }

    public boolean getIsRecord() {
        return mRealTimeManager.isRecording();
    }

    public void changeQuality(int reso) {
        mRealTimeManager.setQuality(reso);
    }

    public int getCurrentReso() {
        return mRealTimeManager.getCurrentResolution();
    }

    public void setMute(boolean isMute) {
        mRealTimeManager.setMute(isMute);
    }

    public boolean getIsMuted() {
        return mRealTimeManager.isMuted();
    }

    public void beginTalk() {
        mRealTimeManager.startTalk();
    }

    public void endTalk() {
        mRealTimeManager.stopTalk();
    }

    public boolean getIsTalk() {
        return mRealTimeManager.isTalking();
    }

    /**
     * This overload starts at the given time through startAt, while startPlay() calls start with
     * no position.
     */
    public void startPlay(long time) {
        mRealTimeManager.startAt(time);
    }

    public void startPlay() {
        mRealTimeManager.start();
    }

    public void setPlayTime(long time) {
        mRealTimeManager.setPlayTime(time);
    }

    public void stopPlay() {
        mRealTimeManager.stop();
    }

    public String getSn() {
        return mRealTimeManager.getSn();
    }

    public void setTalkMode(int mode) {
        mRealTimeManager.setTalkMode(mode);
    }

    @Override
    public Object actionPerformed(int action, Object... args) {
        // Unlisted codes return EventResult.UNHANDLED; every listed code returns true, even when
        // callback is null.
        Object o = EventResult.UNHANDLED;
        switch (action) {
            case 629145601: //播放状态改变
                // args[0] must be a PlayStatus, and args[1] goes through toString, so a null hint
                // throws NullPointerException.
                PlayEnums.PlayStatus status = (PlayEnums.PlayStatus) args[0];
                String hint = args[1].toString();
                if (callback != null) callback.updatePlayStatus(status, hint);
                o = true;
                break;
            case 629145603://抓拍
                // Casting Object to int unboxes an Integer; null or another boxed type throws.
                int snapResult = (int) args[0];
                String sn = (String) args[1];
                String uri = (String) args[2];
                if (callback != null) callback.updateSnapShot(snapResult, sn, uri);
                o = true;
                break;
            case 629145604://清晰度
                int quality = (int) args[0];
                if (callback != null) callback.updateQualityMode(quality);
                o = true;
                break;
            case 629145606://计算码率
                int up = (int) args[0];
                int down = (int) args[1];
                if (callback != null) callback.updateStreamFlow(up, down);
                o = true;
                break;
            case 629145609://录像时间
                int mTime = (int) args[0];
                if (callback != null) callback.updateRecordTime(mTime);
                o = true;
                break;
            case 629145607://当前播放进度
                // args[0] must be a boxed Long here; an Integer fails the cast.
                long mPlayTime = (long) args[0];
                if (callback != null) callback.updatePlayTime(mPlayTime);
                o = true;
                break;
            case 629145608://录像状态
                boolean isRecord = (boolean) args[0];
                String dirName = (String) args[1];
                int recordTime = (int) args[2];
                String imgFilePath = null;
                // The image path is read only when exactly four args arrive; otherwise null is
                // passed.
                if (args.length == 4) imgFilePath = (String) args[3];
                // The callback takes recordTime before dirName, the reverse of their order in
                // args.
                if (callback != null) callback.updateRecordStatus(isRecord, recordTime, dirName, imgFilePath);
                o = true;
                break;
            case 629145610://音量
                // args[0] must be a boxed Float.
                float volume = (float) args[0];
                if (callback != null) callback.updateVolume(volume);
                o = true;
                break;
            case 629145611://视频流中断
                if (callback != null) callback.notifyStreamBrake();
                o = true;
                break;
            default:
                break;
        }
        return o;
    }

    @Override
    public int getProperty() {
        return 0;
    }

    public void onDestroy() {
        // The listener is removed first, then the controller is released.
        mRealTimeManager.removeListener(this);
        mRealTimeManager.release();
    }
}
