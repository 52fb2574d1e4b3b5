package com.belsatra.weixiao15748.view.customview;

import android.os.Handler;
import android.os.Message;

/**
 * Maps message codes 0 to 4 onto listener events; with no listener every message is dropped.
 */
class ShootVideoMessageHandler extends Handler {

    ShootVideoView shootView;

    ShootVideoMessageHandler(ShootVideoView shootView){
        this.shootView=shootView;
    }

    @Override
    public void handleMessage(Message msg) {

        if (shootView.listener != null) {
            switch (msg.what) {
                case 0:
                    shootView.listener.onPermissionDenied();
                    break;
                case 1:
                    shootView.listener.onNoSdCard();
                    break;
                case 2:

                    shootView.listener.onRecordError();
                    break;
                case 3:
                    shootView.listener.onTooShort();
                    break;
                case 4:
                    // Code 4 expects a String in msg.obj, or the cast throws ClassCastException.
                    shootView.listener.onConvertError((String) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }

}
