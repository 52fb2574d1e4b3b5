// Stand-in for the camera SDK's (com.qihoo.jiasdk) player callback interface, called by CameraPlayer/CameraRecordPlayer.
package com.qihoo.jiasdk.play;

public interface PlayerCallback {
    void updatePlayTime(long playTime);

    void updatePlayStatus(PlayEnums.PlayStatus playStatus, String statusMsg);

    void updateQualityMode(int qualityMode);

    void updateStreamFlow(int dkbps, int dvfps);

    void updateRecordStatus(boolean isRecord, int errorCode, String errorMsg, String filePath);

    void updateRecordTime(int timeSeconds);

    void updateVolume(float volume);

    void notifyStreamBrake();

    void updateSnapShot(int errorCode, String errorMsg, String picUrl);
}
