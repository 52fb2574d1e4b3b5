/*
 * Wraps camera requests. Each public method forwards its arguments to requestManager together with
 * a Volley success listener and an error listener built around this controller. Most of those
 * listeners pass the outcome to the caller's ResultCallback through notifyCallback. getInstance
 * lazily makes one shared instance.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

public class CameraController extends JsonControllerBase {

    private static CameraController instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CameraController getInstance() {
        if (instance == null) {
            instance = new CameraController();
        }

        return instance;
    }

    // The result of this request is not reported to the callback.
    public void saveCamera(long uid, String sid, int cid, String name, ResultCallback callback) {
        this.requestManager.updateCamera(uid, sid, cid, name, new CameraNoopResponseListener(this), new CameraNoopErrorListener(this));
    }

    public void getCameraList(long sid, ResultCallback callback) {
        this.requestManager.cameraList(sid, new CameraListResponseListener(this, callback), new CameraListErrorListener(this, callback));
    }

    public void getManagementCameras(long uid, String sid, ResultCallback callback) {
        this.requestManager.cameraDetail(uid, sid, new ManagementCameraResponseListener(this, callback), new ManagementCameraErrorListener(this, callback));
    }

    /**
     * A reply to this request is parsed whole as a ResultEntity instead of being unwrapped through
     * getMessage first.
     */
    public void getCameraByCode(String code, ResultCallback callback) {
        this.requestManager.snToken(code, new ResultResponseListener(this, callback), new SnTokenErrorListener(this, callback));
    }


}
