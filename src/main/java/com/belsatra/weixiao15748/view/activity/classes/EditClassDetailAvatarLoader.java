/*
 * Reads the image at the given URI through the activity's content resolver into bytes, decodes
 * them to a Bitmap, stores it with setLogoBitmap and posts it to the activity's handler as the
 * message object.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;

import com.belsatra.weixiao15748.controller.utils.ImageUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;

class EditClassDetailAvatarLoader implements Runnable {

    final EditClassDetailActivity activity;
    final Uri uri;

    EditClassDetailAvatarLoader(EditClassDetailActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        Bitmap logoBitmap = null;
        try {
            if (logoBitmap == null) {
                logoBitmap = ImageUtils.decodeBitmapFromBytes(ImageUtils.readStreamToBytes(activity.getContentResolver().openInputStream(
                        Uri.parse(uri.toString()))));
            }
            activity.setLogoBitmap(logoBitmap);
            Message msg = new Message();
            msg.obj = logoBitmap;
            activity.handler.sendMessage(msg);
        } catch (Exception e) {
            LogUtils.d("Exception", e.toString());
        }
    }
}
