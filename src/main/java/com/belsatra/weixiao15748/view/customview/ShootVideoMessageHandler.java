/*
 * Delivers the shoot view's recording events to its listener on the thread whose Looper the
 * handler was built on.
 */
package com.belsatra.weixiao15748.view.customview;

import android.os.Handler;
import android.os.Message;

/**
 * Maps the view's message codes (start 0, stop 1, cancel 2, error 3, saved 4) onto listener events; with no listener every message is dropped.
 */
class ShootVideoMessageHandler extends Handler {

    ShootVideoView shootView;

    ShootVideoMessageHandler(ShootVideoView shootView){
        this.shootView=shootView;
    }

    @Override
    public void handleMessage(Message msg) {

        // The listener is read when each message is handled, so clearing it drops events that are
        // already queued.
        if (shootView.listener != null) {
            switch (msg.what) {
                case 0:
                    shootView.listener.onRecordStart();
                    break;
                case 1:
                    shootView.listener.onRecordStop();
                    break;
                case 2:
                    shootView.listener.onRecordCancel();
                    break;
                case 3:
                    shootView.listener.onRecordError();
                    break;
                case 4:
                    // For code 4, obj must be a String or null. Any other type throws
                    // ClassCastException.
                    shootView.listener.onRecordSaved((String) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }

}
