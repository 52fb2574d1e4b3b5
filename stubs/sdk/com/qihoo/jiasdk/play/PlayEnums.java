// Stand-in for the camera SDK's (com.qihoo.jiasdk) player enums: play states and play types.
package com.qihoo.jiasdk.play;

public class PlayEnums {
    public enum PlayStatus {
        Unknown, MasterConnecting, MasterFailed, PlayerConnecting, PlayerWaiting, PlayerFailed, Playing,
        CameraOffline, SoftSwitchOff, PlaybackOver, Stopping
    }

    public enum PlayTypes {
        RealLive, RecordCloud
    }
}
