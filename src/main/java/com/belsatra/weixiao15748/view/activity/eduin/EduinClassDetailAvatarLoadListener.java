package com.belsatra.weixiao15748.view.activity.eduin;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

/**
 * Avatar load listener that ignores both success and failure.
 */
class EduinClassDetailAvatarLoadListener implements NetworkImageView.LoadListener {

    final EduinClassDetailActivity activity;

    EduinClassDetailAvatarLoadListener(EduinClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {

    }

    @Override
    public void onImageFailed(VolleyError error) {

    }

}
