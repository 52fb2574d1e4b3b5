package com.belsatra.weixiao15748.view.customview.viewpager;

import android.graphics.Bitmap;

import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

/**
 * Load callbacks for ImageDetailFragment's image that report to the fragment's handler, as message
 * 1 on success and message 0 with user-facing text on failure. On success the bitmap and the
 * fragment's url also go to the static bitmapListener when one is set.
 */
class ImageLoadListener implements NetworkImageView.LoadListener {
    final ImageDetailFragment fragment;

    ImageLoadListener(ImageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        if (ImageDetailFragment.bitmapListener != null) {
            ImageDetailFragment.bitmapListener.onBitmapReady(bitmap, fragment.url);
        }

        // The handler is null once the fragment's view is destroyed, so a late success is dropped.
        if (fragment.handler != null) {
            fragment.handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onImageFailed(VolleyError error) {
        String errorMessage = null;
        String message = error.getMessage();

        // Text is chosen from keywords in the Volley message; an empty message gets the list of
        // likely causes.
        if (StringUtils.isEmpty(message)) {
            errorMessage = "图片载入失败，可能原因：\n1.图片不存在\n2.内存不足\n3.网络异常";
        } else if (message.indexOf("OutOfMemory") > 0) {
            errorMessage = "手机内存不足啦，关闭一些其他应用再试试。";
        } else if (message.indexOf("UnknownHostException") > 0) {
            errorMessage = "网络异常，请检查手机网络。";
        } else {
            errorMessage = "未知网络错误,请检查手机网络。";
        }

        // Same null check as on success: after onDestroyView the error is not shown.
        if (fragment.handler != null) {
            fragment.handler.sendMessage(fragment.handler.obtainMessage(0, errorMessage));
        }
    }
}
