/*
 * Shared entry point for the QR code, bind, unbind, profile-by-QR-code and bind-children requests.
 * Each method hands its arguments to the inherited requestManager, together with a success
 * listener and an error listener built from the same callback. Those listeners parse the reply and
 * report back through this instance's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * Class:OverturnService
 * Description:提供服务的Service实现类
 */
public class OverturnService extends JsonControllerBase {
    private static OverturnService instance;

    /**
     * The instance is created on the first call and the same one is returned afterwards.
     */
    public static OverturnService getInstance() {
        if (instance == null) {
            instance = new OverturnService();
        }
        return instance;
    }

    public void qrCode(final ResultCallback callback) {
        requestManager.qrCode(new ParenthoodQrCodeListener(this, callback), new ParenthoodQrCodeErrorListener(this, callback));
    }

    public void bind(String schoolId, final ResultCallback callback) {
        requestManager.bind(schoolId, new ParenthoodBindListener(this, callback), new ParenthoodBindErrorListener(this, callback));
    }

    public void unbind(long schoolId, final ResultCallback callback) {
        requestManager.unbind(schoolId, new ParenthoodUnbindListener(this, callback), new ParenthoodUnbindErrorListener(this, callback));
    }


    /**
     * On an accepted reply the callback receives a UserProfileEntity, on a rejected one a
     * ResultEntity, and on a request error null.
     */
    public void profileByQRCode(String mobile, final ResultCallback callback) {
        requestManager.profileByQRCode(mobile, new OverturnUserProfileListener(this, callback), new OverturnUserProfileErrorListener(this, callback));
    }


    public void bindChildren(final ResultCallback callback) {
        requestManager.bindChildren(new OverturnParenthoodListListener(this, callback), new BindChildrenErrorListener(this, callback));
    }

}
