/*
 * Decodes the image behind a content Uri into a bitmap and caches it as the avatar on
 * EduInspectorEditActivity. It then posts a message carrying that bitmap to the activity's
 * handler.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;

import com.belsatra.weixiao15748.controller.utils.ImageUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;

class LoadBitmapRunnable implements Runnable {
    final EduInspectorEditActivity activity;
    final Uri uri;

    LoadBitmapRunnable(EduInspectorEditActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            if (bitmap == null) {
                // The Uri's stream is opened through the content resolver, read fully into bytes
                // and then decoded.
                bitmap = ImageUtils.decodeBitmapFromBytes(ImageUtils.readStreamToBytes(activity.getContentResolver().openInputStream(Uri.parse(uri.toString()))));
            }
            activity.cacheAvatar(bitmap);

            Message msg = new Message();
            msg.obj = bitmap;
            activity.handler.sendMessage(msg);
        } catch (Exception e) {
            LogUtils.d("Exception", e.toString());
        }
    }
}
