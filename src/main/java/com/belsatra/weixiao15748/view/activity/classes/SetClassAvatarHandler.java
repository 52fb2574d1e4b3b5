/*
 * Shows each dispatched message's object as the avatar bitmap after normal dispatch; every message
 * is treated as a bitmap.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class SetClassAvatarHandler extends Handler {

    final SetClassAvatarActivity activity;

    SetClassAvatarHandler(SetClassAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        this.activity.avatarView.setImageBitmap((Bitmap) msg.obj);
    }

}
