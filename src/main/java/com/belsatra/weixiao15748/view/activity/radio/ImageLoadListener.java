/*
 * Listener for a network image on the radio screen; both the success and the failure callback
 * leave the activity untouched.
 */
package com.belsatra.weixiao15748.view.activity.radio;

import android.graphics.Bitmap;

import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.controller.volley.ImageLoadError;

class ImageLoadListener implements NetworkImageView.LoadListener {

    final SchoolRadioActivity activity;

    ImageLoadListener(SchoolRadioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
    }

    @Override
    public void onImageFailed(ImageLoadError error) {
    }
}
