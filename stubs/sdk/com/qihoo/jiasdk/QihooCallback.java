// Stand-in for the camera SDK's (com.qihoo.jiasdk) app callback interface, which the SDK calls with errors and push-socket state.
package com.qihoo.jiasdk;

public interface QihooCallback {
    void onErrorMsg(int errorCode, String errorMsg, Object... params);

    void onMsgSocketStateChanged(int code, String msg);
}
