/*
 * Reads an image from a content Uri off the main thread and decodes it into a Bitmap. It gives the
 * Bitmap to the activity's cache, then posts it through the activity's handler so the view is
 * updated on that handler's thread. An exception while opening, reading or decoding is only
 * logged, and in that case nothing is cached or posted.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;

import com.belsatra.weixiao15748.controller.utils.ImageUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;

class AvatarLoadRunnable implements Runnable {

    final SetClassAvatarActivity activity;

    final Uri uri;

    AvatarLoadRunnable(SetClassAvatarActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            boolean isFinishLoad = false;
            if (!isFinishLoad) {
                // 从本地读取加载图片
                byte[] data = ImageUtils.readStreamToBytes(this.activity.getContentResolver().openInputStream(Uri.parse(this.uri
                        .toString())));
                bitmap = ImageUtils.decodeBitmapFromBytes(data);
            }

            // 缓存
            this.activity.cacheAvatarBitmap(bitmap);
            // The bitmap travels in obj, and SetClassAvatarHandler casts it back to show it.
            Message msg = new Message();
            msg.obj = bitmap;

            // 更新状态
            this.activity.handler.sendMessage(msg);
        } catch (Exception e) {
            LogUtils.d("Exception", e.toString());
        }
    }

}
