/*
 * Image load listener for the class detail page. Both the success and failure callbacks are empty,
 * so it keeps the activity reference but takes no action on either outcome.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

/**
 * 图片加载监听
 */
class ImageLoadListener implements NetworkImageView.LoadListener {
    final OverturnClassDetailActivity activity;

    ImageLoadListener(final OverturnClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLoaded(Bitmap response) {

    }

    @Override
    public void onImageFailed(VolleyError error) {
    }

}
