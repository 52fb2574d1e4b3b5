// Stand-in for the camera SDK's push API holder: keeps the app's push callback (socket state and camera events).
package com.qihoo.jiasdk;

import com.qihoo.jiasdk.entity.Event;

public class CameraPushApi {
    public interface QihooPushCallback {
        void onMsgSocketStateChanged(int code, String msg);

        void onEventArrived(Event event);
    }

    private static QihooPushCallback qihooPushCallback;

    public static QihooPushCallback getQihooPushCallback() {
        return qihooPushCallback;
    }
}
