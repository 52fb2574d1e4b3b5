package com.belsatra.weixiao15748.view.activity.eduin;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

/**
 * Another avatar load listener whose callbacks do nothing.
 */
class EduinClassDetailAvatarLoadListenerB implements NetworkImageView.LoadListener {

    final EduinClassDetailActivity activity;

    EduinClassDetailAvatarLoadListenerB(EduinClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {

    }

    @Override
    public void onImageFailed(VolleyError error) {

    }

}
