package com.belsatra.weixiao15748.view.activity.radio;

import android.graphics.Bitmap;

import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.controller.volley.z;

/**
 * Image load callback for the cover image; both results are ignored.
 */
class ImageLoadListener implements NetworkImageView.a {

    final SchoolRadioActivity activity;

    ImageLoadListener(SchoolRadioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Bitmap bitmap) {
    }

    @Override
    public void a(z error) {
    }
}
