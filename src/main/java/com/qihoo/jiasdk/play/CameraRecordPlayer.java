/*
 * Cloud-record counterpart of CameraPlayer: it owns a VodPlayer in RecordCloud mode, registers
 * itself as its listener, and forwards play status, snapshot and progress events to a
 * PlayerCallback. Play, pause, resume, seek, stop and the queries pass through to the VodPlayer,
 * and onDestroy unregisters and releases it.
 */
package com.qihoo.jiasdk.play;

import com.qihoo.jiasdk.CameraVideoView;
import com.qihoo.jiasdk.core.event.EventResult;
import com.qihoo.jiasdk.core.event.EventAction;
import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.entity.CloudRecord;

public class CameraRecordPlayer implements EventAction {

    /**
     * Created in the constructor and released in onDestroy; public, so outside code can reach it.
     */
    public VodPlayer mRecordManager;
    private PlayerCallback callback;

    public CameraRecordPlayer(Camera device, PlayerCallback callback) {
        this.callback = callback;
        mRecordManager = new VodPlayer(device, PlayEnums.PlayTypes.RecordCloud);
        mRecordManager.setListener(this);
    }

    public void setVideoView(CameraVideoView view) {
        // Same ready check as CameraPlayer, but a RecordTouchListener is registered while the view
        // is not ready.
        if (view.isViewReady()) mRecordManager.setVideoView(view.getGlVideoView());
        else view.getGlVideoView().setStatusChangeListener(new RecordTouchListener(this, view));
    }

    public void startPlay(CloudRecord record, int position) {
        // Plays the record's eventHls source from position with its playKey; record must not be
        // null.
        mRecordManager.play(record.eventHls, position, record.playKey);
    }

    public void stopPlay() {
        mRecordManager.stop();
    }

    public void setMute(boolean isMute) {
        mRecordManager.setMute(isMute);
    }

    public boolean getIsMuted() {
        return mRecordManager.isMuted();
    }

    public void seekTo(int time) {
        mRecordManager.seek(time);
    }

    @Override
    public Object actionPerformed(int action, Object... args) {
        // Only three codes are handled; any other, including those CameraPlayer handles, returns
        // UNHANDLED.
        Object o = EventResult.UNHANDLED;
        switch (action) {
            case 629145601: //播放状态改变
                PlayEnums.PlayStatus status = (PlayEnums.PlayStatus) args[0];
                String hint = args[1].toString();
                if (callback != null) callback.updatePlayStatus(status, hint);
                o = true;
                break;
            case 629145603://抓拍
                int snapResult = (int) args[0];
                String sn = (String) args[1];
                String uri = (String) args[2];
                if (callback != null) callback.updateSnapShot(snapResult, sn, uri);
                o = true;
                break;
            case 629145607://当前播放进度
                // args[0] must be a boxed Long.
                long mPlayTime = (long) args[0];
                if (callback != null) callback.updatePlayTime(mPlayTime);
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

    public void pausePlay() {
        mRecordManager.pause();
    }

    public void resumePlay() {
        // Without an open session the call does nothing.
        if (mRecordManager.isSessionOpen()) mRecordManager.resume();
    }

    public int getTotalMs() {
        return mRecordManager.getTotalDuration();
    }

    public int getProMs() {
        return mRecordManager.getPosition();
    }

    public String getSn() {
        return mRecordManager.getSn();
    }

    public void snapShot(String localpath, String thumbPath) {
        mRecordManager.takeSnapShot(localpath, thumbPath);
    }

    public void onDestroy() {
        mRecordManager.removeListener(this);
        mRecordManager.release();
    }

    public boolean isOpened() {
        return mRecordManager.isSessionOpen();
    }
}
