/*
 * Tap callback handed to the fragment's PhotoZoomHelper; it keeps a fragment reference but ignores
 * every tap, so tapping the photo does nothing.
 */
package com.belsatra.weixiao15748.view.customview.viewpager;

import android.view.View;

import com.belsatra.weixiao15748.view.customview.photoview.PhotoZoomHelper;

class PhotoTapListener implements PhotoZoomHelper.OnPhotoTapListener {
    final ImageDetailFragment fragment;

    PhotoTapListener(ImageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
    }
}
